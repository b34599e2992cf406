/*
 * Feeds six of the search view model's flows into SearchCollector, one per pair of methods, each
 * tagged with its own number from 0 to 5. Each private method starts a single collection, some on
 * a flow's delegate and some on the flow itself. Its public partner wraps that collection in
 * repeatOnLifecycle on the owning fragment, so collecting starts when the fragment reaches
 * CREATED, is cancelled when it falls below, and the call suspends until the fragment is
 * destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class FlowCollectSuspendLambda(private val owner: SearchFragment) {

    private suspend fun collectEpisodes() {
        owner.viewModel.episodes.delegate.collect(SearchCollector(owner, 0))
    }

    /**
     * The collection restarts from scratch on every return to CREATED, and a new SearchCollector
     * is built each time.
     */
    suspend fun collectEpisodesOnLifecycle() = owner.repeatOnLifecycle(
        Lifecycle.State.CREATED) { collectEpisodes() }

    private suspend fun collectEvents() {
        owner.viewModel.events.collect(SearchCollector(owner, 1))
    }

    suspend fun collectEventsOnLifecycle() = owner.repeatOnLifecycle(
        Lifecycle.State.CREATED) { collectEvents() }

    private suspend fun collectTitle() {
        owner.viewModel.title.collect(SearchCollector(owner, 2))
    }

    suspend fun collectTitleOnLifecycle() = owner.repeatOnLifecycle(
        Lifecycle.State.CREATED) { collectTitle() }

    private suspend fun collectSubtitle() {
        owner.viewModel.subtitle.collect(SearchCollector(owner, 3))
    }

    suspend fun collectSubtitleOnLifecycle() = owner.repeatOnLifecycle(
        Lifecycle.State.CREATED) { collectSubtitle() }

    private suspend fun collectTitleIn() {
        owner.viewModel.titleIn.delegate.collect(SearchCollector(owner, 4))
    }

    suspend fun collectTitleInOnLifecycle() = owner.repeatOnLifecycle(
        Lifecycle.State.CREATED) { collectTitleIn() }

    private suspend fun collectResult() {
        owner.viewModel.result.delegate.collect(SearchCollector(owner, 5))
    }

    suspend fun collectResultOnLifecycle() = owner.repeatOnLifecycle(
        Lifecycle.State.CREATED) { collectResult() }

}
