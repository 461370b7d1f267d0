package app.flow

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

/**
 * Runs [block] on the value made by [prepare], one run at a time per [active]: a new run first
 * cancels the previous one and waits for it to finish. When a run ends, [active] is cleared unless
 * a newer run has already replaced it.
 */
internal suspend fun <T, R> runLatest(
    active: AtomicReference<ActiveRun<T>?>,
    prepare: (CoroutineScope) -> T,
    block: suspend (T) -> R,
): R = coroutineScope {
    // prepare runs before any previous run is cancelled.
    val run = ActiveRun(coroutineContext.job, prepare(this))
    val previous = active.getAndSet(run)
    // Waiting for the previous run means its finally runs before this block starts.
    if (previous != null) previous.job.cancelAndJoin()
    try {
        block(run.value)
    } finally {
        // Only clears the slot if it still holds this run, so a newer run is kept.
        active.compareAndSet(run, null)
    }
}
