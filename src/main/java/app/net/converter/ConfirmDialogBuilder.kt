package app.net.converter

/** The converter that follows [app.net.api.ErrorThrowingConverter] in a chain. */
interface ConfirmDialogBuilder
