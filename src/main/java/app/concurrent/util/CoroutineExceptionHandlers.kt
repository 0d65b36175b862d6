package app.concurrent.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * A collection of globally installed [CoroutineExceptionHandler] instances.
 */
internal object CoroutineExceptionHandlers {
    /**
     * Loaded once on first access; the list is a fixed snapshot.
     */
    @JvmField
    val handlers: List<CoroutineExceptionHandler> = loadHandlers().asSequence().toList()

    // Passes the exception to every loaded handler, then always to the current thread's uncaught exception handler.
    @JvmStatic
    fun handleUncaughtCoroutineException(context: CoroutineContext, exception: Throwable) {
        for (handler in handlers) {
            // Each handler is guarded, so one failure does not skip the rest.
            try {
                handler.handleException(context, exception)
            } catch (t: Throwable) {
                val currentThread = Thread.currentThread()
                // The original exception travels with the handler's failure, and is still reported
                // again below.
                currentThread.uncaughtExceptionHandler.uncaughtException(
                    currentThread,
                    combineExceptions(exception, t)
                )
            }
        }
        val currentThread = Thread.currentThread()
        currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
    }
}
