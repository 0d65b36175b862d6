@file:JvmName("CoroutineCancellation")

package app.concurrent.util

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * Does nothing when the context holds no Job; null cause allowed.
 */
public fun CoroutineContext.cancel(cause: CancellationException? = null) {
    get(Job)?.cancel(cause)
}
