package app.concurrent.util

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Subclasses are both a coroutine context element and a CoroutineExceptionHandler.
 */
internal abstract class ExceptionHandlerBase : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler
