/*
 * Returns the value as non-null, or throws NullPointerException with the given message when it is
 * null.
 */
package com.common.util

import java.util.Objects

object NullChecks {
    fun <T> requireNonNullValue(obj: T?, msg: String): T {
        return Objects.requireNonNull<T>(obj, msg)
    }
}
