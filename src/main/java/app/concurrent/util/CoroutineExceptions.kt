package app.concurrent.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Returns [throwable] if both exceptions are the same; otherwise wraps [cause] in a
 * [RuntimeException] with [throwable] added as suppressed.
 *
 * @param throwable the first exception
 * @param cause the second exception
 */
fun combineExceptions(throwable: Throwable, cause: Throwable): Throwable {
    // Same instance: wrapping would repeat it as both cause and suppressed.
    if (throwable === cause) return throwable
        return RuntimeException("Exception while trying to handle coroutine exception", cause).also {
            it.addSuppressed(throwable)
        }
}

/**
 * Calls [CoroutineExceptionHandler.handleException] for given [context] and [exception] and also handles exceptions,
 * that are thrown by [CoroutineExceptionHandler.handleException] itself.
 */
internal fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    try {
        // Only this context's handler is tried; without one, global handlers take over.
        context[CoroutineExceptionHandler]?.let {
            it.handleException(context, exception)
            // Success here skips the global handlers entirely.
            return
        }
    } catch (t: Throwable) {
        // A failing context handler sends both exceptions, combined, to the global handlers.
        CoroutineExceptionHandlers.handleUncaughtCoroutineException(context, combineExceptions(exception, t))
        return
    }
    CoroutineExceptionHandlers.handleUncaughtCoroutineException(context, exception)
}
