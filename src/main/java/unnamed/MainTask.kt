package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The main-thread body of a lifecycle-repeated collection (ResumableTask kind 9 runs it on the
 * main immediate dispatcher): it runs [block] each time [lifecycle] reaches [state] and cancels it
 * when the lifecycle falls below, until the lifecycle is destroyed. Kind 3 is the one role; the
 * work is AndroidX's repeatOnLifecycle.
 */
class MainTask(
    private val lifecycle: Any?,
    private val state: Any?,
    @Suppress("UNUSED_PARAMETER") scope: Any?,
    private val block: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (lifecycle as Lifecycle).repeatOnLifecycle(state as Lifecycle.State, block as suspend CoroutineScope.() -> Unit)
    }
}
