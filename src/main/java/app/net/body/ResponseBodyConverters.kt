package app.net.body

import app.net.ResponseTags
import app.net.util.ExceptionHelper
import java.lang.reflect.Type
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Function that converts the HTTP response body to a Java object containing the parsed data.
 *
 * @param R resulting type of the parsed Java object.
 */
fun <R> Response.convert(type: Type): R {
    // Throws for fatal responses; otherwise yields the body to parse.
    val body: ResponseBody = ExceptionHelper.throwIfFatal(this)
    val needsDecoding = ResponseTags.needsDecoding(this)
    ResponseAttachments.attach(this, null)
    // Throws NullPointerException when no converter was tagged on this response.
    val converter = ResponseTags.converter(this)!!
    return converter.convert(body, type, needsDecoding)
}
