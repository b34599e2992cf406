package ist.giloo.android.ui.home.v2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects a flow while this owner is at least STARTED: collection stops when it stops and
 * restarts from the flow's current value on the next start (HomeActivity's message dialogs).
 */
suspend fun <T> LifecycleOwner.flowWhenStarted(flow: Flow<T>, action: suspend (T) -> Unit) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { action(it) }
    }
}
