/*
 * Declares a single no-argument cancel operation for implementers to supply.
 */
package app.model.cancel;

public interface Cancellable {


    void cancel();
}
