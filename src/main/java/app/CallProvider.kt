/*
 * Supplies an OkHttp Call on demand through a single factory method.
 */
package app

import okhttp3.Call

interface CallProvider {
    fun createCall(): Call
}
