package app.net.body

import java.util.WeakHashMap
import okhttp3.Response

/** Keeps one attachment per response while the response lives. */
object ResponseAttachments {
    private val attachments = WeakHashMap<Response, Any?>()

    fun attach(response: Response, value: Any?) {
        synchronized(attachments) { attachments[response] = value }
    }
}
