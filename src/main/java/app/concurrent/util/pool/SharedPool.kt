package app.concurrent.util.pool

/** Setup step that MainDispatchers runs; the shared pool is kotlinx's own and needs none. */
object SharedPool {
    fun prepare() {}
}
