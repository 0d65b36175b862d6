package app.concurrent.util;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineCancelKt {

    public static final void cancel(CoroutineContext coroutineContext, CancellationException cancellationException) {
        CoroutineCancellation.cancel(coroutineContext, cancellationException);
    }

    /**
     * Kotlin default-argument bridge: set bits in mask mark parameters that take their default,
     * and unused fills the reserved trailing slot.
     */
    public static void cancel$default(CoroutineContext coroutineContext, CancellationException cancellationException, int mask, Object unused) {
        CoroutineCancellation.cancel(coroutineContext, (mask & 1) != 0 ? null : cancellationException);
    }
}
