package app.concurrent.util

import kotlin.coroutines.CoroutineContext

// Context element that installs a per-thread state of type S and restores it afterwards.
interface ThreadContextElement<S: Any> : CoroutineContext.Element {
   fun updateThreadContext(context: CoroutineContext): S

   /**
    * oldState is the value updateThreadContext returned for this context.
    */
   fun restoreThreadContext(context: CoroutineContext, oldState: S)
}
