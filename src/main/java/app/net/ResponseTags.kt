package app.net

import java.lang.reflect.Type
import okhttp3.Response
import okhttp3.ResponseBody

/** Reads what a request was tagged with: its body converter and whether its body needs decoding. */
object ResponseTags {
    interface BodyConverter {
        fun <R> convert(body: ResponseBody, type: Type, needsDecoding: Boolean): R
    }

    fun needsDecoding(response: Response): Boolean = response.request.header("needsDecoding") == "true"

    fun converter(response: Response): BodyConverter? = response.request.tag(BodyConverter::class.java)
}
