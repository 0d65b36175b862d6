/*
 * Reads kotlinx's Dispatchers.Main afresh each time dispatcher is accessed.
 */
package app.concurrent.util.main

import app.concurrent.util.MainDispatcher
import kotlinx.coroutines.Dispatchers

object MainDispatcherHolder {
    val dispatcher: MainDispatcher
        get() = Dispatchers.Main
}
