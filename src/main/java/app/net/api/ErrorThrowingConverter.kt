/*
 * Converts a response by passing it to ExceptionHelper, then unwrapping the delegate's
 * ValueHolder.
 */
package app.net.api

import app.net.converter.ResponseConverterBase
import app.net.util.ExceptionHelper
import okhttp3.Response

class ErrorThrowingConverter<T : Any> : ResponseConverter<T> {
  lateinit var nextConverter: ResponseConverter<T>
  /**
   * Must be assigned before convert runs, or reading it throws.
   */
  lateinit var delegate: ResponseConverterBase<T>

  override fun convert(response: Response): T {
    ExceptionHelper.throwIfFatal(response)
    return delegate.convert(response).content()
  }
}
