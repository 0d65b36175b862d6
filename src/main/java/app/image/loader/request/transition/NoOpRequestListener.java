package app.image.loader.request.transition;

import com.bumptech.glide.load.DataSource;

public class NoOpRequestListener<R> implements RequestListener<R> {

  /**
   * One shared instance serves every R, since it never reads its arguments.
   */
  public static final NoOpRequestListener<?> INSTANCE = new NoOpRequestListener<>();
  public static final RequestListenerFactory<?> FACTORY = new Factory<>();

  /** Returns the factory of the no-op listener, typed for the caller. */
  // The listener ignores its arguments, so the unchecked cast is safe.
  public static <R> RequestListenerFactory<R> get() {
    // Unchecked cast; the factory only returns the argument-ignoring shared listener.
    return (RequestListenerFactory<R>) FACTORY;
  }

  public static class Factory<R> implements RequestListenerFactory<R> {
    @Override
    public RequestListener<R> create(DataSource dataSource, boolean isFirstResource) {
      return (RequestListener<R>) NoOpRequestListener.INSTANCE;
    }
  }

  @Override
  public boolean onResourceReady(R resource, Target target) {
    // Always false, so targets always set the resource themselves.
    return false;
  }
}
