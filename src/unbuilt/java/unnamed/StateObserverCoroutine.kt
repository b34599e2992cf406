/*
 * Collects the fragment's state flow unless its holder or flow is null, and wraps this in
 * repeatOnState for the CREATED state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
suspend fun ViewModelFragment.stateObserver() {
    val holder = stateHolder() ?: return
    val flow = holder.stateFlow ?: return
    flow.collect(FragmentStateCollector(1, this))
}

suspend fun ViewModelFragment.observeStateWhileCreated() {
    repeatOnState(this, Lifecycle.State.CREATED) {
        stateObserver()
    }
}
