package model.core.base;

/** One method of a type that {@link app.model.resolve.TypeBinding} lists. */
public class MethodEntry {
}
