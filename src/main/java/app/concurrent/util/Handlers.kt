package app.concurrent.util

import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineExceptionHandler

/** The coroutine exception handlers registered as services. */
fun loadHandlers(): Iterator<CoroutineExceptionHandler> =
    ServiceLoader.load(CoroutineExceptionHandler::class.java).iterator()
