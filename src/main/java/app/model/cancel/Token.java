/*
 * Generic marker interface with one type parameter and no members.
 */
package app.model.cancel;

public interface Token<T> {
}
