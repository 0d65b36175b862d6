/*
 * A Closeable whose close call always throws a NullPointerException.
 */
package app.common

import java.io.Closeable

class PlaceholderCloseable : Closeable {
    override fun close() {

        throw NullPointerException()
    }
}
