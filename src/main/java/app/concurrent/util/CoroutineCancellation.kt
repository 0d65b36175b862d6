package app.concurrent.util

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * Does nothing when the context holds no CancellableJob; null cause allowed.
 */
public fun CoroutineContext.cancel(cause: CancellationException? = null) {
    get(CancellableJob)?.cancel(cause)
}
