/*
 * Base for converters that return the parsed response value inside a ValueHolder.
 */
package app.net.converter

import app.core.model.ValueHolder
import okhttp3.Response

abstract class ResponseConverterBase<T> {
  abstract fun convert(response: Response): ValueHolder<T>
}
