package app.image.loader.request.transition;

import com.bumptech.glide.load.DataSource;

/**
 * A factory that provides {@link RequestListener}s.
 *
 * @param <R> The type of resource the listeners will expect to be loaded.
 */
public interface RequestListenerFactory<R> {
  /**
   * Returns a {@link RequestListener} for the given data source.
   *
   * @param dataSource The source the resource was loaded from.
   */
  RequestListener<R> create(DataSource dataSource, boolean isFirstResource);
}
