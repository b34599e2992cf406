package unnamed

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class SuspendGate : Modifier.Element {
    var open = false
    var waiter: CancellableContinuation<Unit>? = null

    /** Suspends unless [open]; once resumed, wakes the waiter this call replaced. */
    suspend fun awaitOpen() {
        if (open) return
        val previous = waiter
        // Only one waiter is kept; a second call replaces the first, which stays suspended until
        // this one resumes.
        suspendCancellableCoroutine<Unit> { waiter = it }
        previous?.resume(Unit)
    }
}
