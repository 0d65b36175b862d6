/*
 * Single-method lookup that produces a TypeBinding for a given class object.
 */
package app.model.resolve;

public interface TypeResolver {

    TypeBinding resolve(Class<?> type);
}
