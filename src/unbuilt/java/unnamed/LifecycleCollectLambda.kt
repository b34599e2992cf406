/*
 * Collects the view model's events through an EventCollector, restarting whenever the lifecycle
 * re-enters CREATED and cancelling below it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private suspend fun HomeFragment.collectEpisodeEvents() {
    viewModel
        .events
        .collect(EventCollector(this))
}

suspend fun HomeFragment.collectWhileCreated() {
    repeatOnLifecycle(Lifecycle.State.CREATED) { collectEpisodeEvents() }
}
