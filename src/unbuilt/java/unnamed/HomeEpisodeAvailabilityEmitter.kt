/*
 * Decides whether one home episode can be played and emits the result on the view model's
 * availability events. Login is checked first, so a logged-out user gets EpisodeUnavailable
 * whatever the item's flags.
 */
package unnamed

import ist.giloo.android.data.model.response.v2.GetHomeEpisodesResponse
import kotlinx.coroutines.flow.first

/**
 * Computes the [EpisodeAvailability] for one [item] and emits it.
 */
internal class HomeEpisodeAvailabilityEmitter(
    private val repository: HomeViewModel,
    private val item: GetHomeEpisodesResponse.Item,
) {
    suspend fun invoke() {
            val events = repository.availabilityEvents
            val isLoggedIn = repository.isLoggedIn.first()
            // Region support must be exactly true; a null isRegionSupported counts as unsupported.
            val next = if (!isLoggedIn) {
                EpisodeUnavailable
            } else if (!item.canPlay || item.isRegionSupported != true) {
                EpisodeRestricted(item)
            } else {
                EpisodeAvailable(item)
            }
            events.emit(next)
        }
}
