package app.net.util

import java.io.IOException
import okhttp3.Response
import okhttp3.ResponseBody

object ExceptionHelper {
    /** Throws for an unsuccessful response or one without a body; otherwise returns the body. */
    fun throwIfFatal(response: Response): ResponseBody {
        if (!response.isSuccessful) throw IOException("HTTP " + response.code)
        return response.body ?: throw IOException("empty body")
    }
}
