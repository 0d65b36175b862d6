package app.net.api

import app.net.body.convert
import java.lang.reflect.Type
import okhttp3.Response

/**
 * Converts the HTTP response body into an object of [type] using the converter attached to the
 * response.
 */
open class GsonResponseConverter<T>(type: Type) : TypeCapture<T>(type) {
  override fun convert(response: Response): T {
    // Uses the converter tagged on the response, not Gson directly.
    return response.convert(type)
  }
}
