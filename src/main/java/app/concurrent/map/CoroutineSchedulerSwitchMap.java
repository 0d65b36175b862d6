/*
 * Lookup table from CoroutineScheduler.WorkerState ordinals to small case numbers. A static
 * initializer fills it when the class loads, and each listed state gets a distinct value from 1 to
 * 5.
 */
package app.concurrent.map;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

// Maps WorkerState ordinals to switch case labels.
public final class CoroutineSchedulerSwitchMap {
    /**
     * Sized to the full enum, so any state not assigned below keeps the array default of 0.
     */
    public static final int[] workerStateCases = new int[CoroutineScheduler.WorkerState.values().length];

    static {
        workerStateCases[CoroutineScheduler.WorkerState.PARKING.ordinal()] = 1;
        workerStateCases[CoroutineScheduler.WorkerState.BLOCKING.ordinal()] = 2;
        workerStateCases[CoroutineScheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
        workerStateCases[CoroutineScheduler.WorkerState.DORMANT.ordinal()] = 4;
        workerStateCases[CoroutineScheduler.WorkerState.TERMINATED.ordinal()] = 5;
    }
}
