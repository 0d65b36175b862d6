package app.net.api

import okhttp3.Response

/**
 * Unlike ResponseConverterBase, implementations return T directly, not a ValueHolder.
 */
interface ResponseConverter<T> {
  /**
   * Converts HTTP response body to a Java object of type `T`
   *
   * @param response http response
   * @return parsed Java object of type `T`
   */
  fun convert(response: Response): T
}
