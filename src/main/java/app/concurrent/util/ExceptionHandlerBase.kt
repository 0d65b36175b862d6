package app.concurrent.util

/**
 * Subclasses are both a ProgressEvent and an ExceptionHandlerMarker.
 */
internal abstract class ExceptionHandlerBase : ProgressEvent(), ExceptionHandlerMarker
