/*
 * Abstract generic base exposing one public, mutable SourceNode field to subclasses.
 */
package model.core.base.holder;

public abstract class ReferenceHolder<T> {
    public SourceNode sourceNode;
}
