package app.concurrent.util

import kotlinx.coroutines.MainCoroutineDispatcher

/** The main-thread dispatcher type that [MainDispatchers] hands out. */
typealias MainDispatcher = MainCoroutineDispatcher

/** Setup step that [MainDispatchers] runs first; nothing needs preparing beyond kotlinx's own. */
object DispatcherBootstrap {
    fun setup() {}
}

/** Marker object touched by [MainDispatchers] during setup. */
object DirectDispatcher
