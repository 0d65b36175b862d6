package app.concurrent.util

import app.concurrent.util.main.MainDispatcherHolder
import app.concurrent.util.pool.SharedPool

/**
 * Gives access to the [MainDispatcher]; loading this object also runs the dispatcher setup.
 */
object MainDispatchers {
    /**
     * Runs once, when this object is first accessed, before any dispatcher lookup.
     */
    init {
        DispatcherBootstrap.setup()
        val direct = DirectDispatcher
        SharedPool.prepare()
    }

    @JvmStatic
    fun mainDispatcher(): MainDispatcher = MainDispatcherHolder.dispatcher
}
