package app.image.loader.request.transition;

/**
 * Gets the chance to put a loaded resource on a {@link Target} itself.
 *
 * @param <R> the type of resource that was loaded.
 */
public interface RequestListener<R> {

  /**
   * @param resource The resource loaded.
   * @param target   The {@link Target} the resource is meant for.
   * @return {@code true} if the listener has set the resource on the target, {@code false} otherwise.
   */
  boolean onResourceReady(R resource, Target target);

  /** Marks a target that can be handed to a {@link RequestListener}. */
  interface Target {}
}
