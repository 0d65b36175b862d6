package app.core.model

/**
 * No value is ever stored, so content() cannot return normally.
 */
class ValueHolder<T> {
    // holds no value; always throws
    fun content(): T = throw NullPointerException()
}
