/*
 * Declares thread parking, unparking, timing and runnable-wrapping operations for implementers.
 */
package app.concurrent.util

interface ThreadParker {
  fun park()

  fun wrap(runnable: Runnable): Runnable

  fun start()

  fun flush()

  fun reset()

  fun parkNanos(blocker: Any, nanos: Long)

  fun nanoTime(): Long

  fun unpark(thread: Thread)
}
