/*
 * Optimistically increments the current episode's request count and requested-users entry, calls
 * requestNote, and reverts the increment if the call fails. When the user is not following, it
 * only emits NotFollowingEvent and leaves state untouched.
 */
package unnamed

import kotlinx.coroutines.flow.update

class RequestCountUpdater(private val viewModel: EpisodeViewModel) {

    private suspend fun run() {
        val isFollowing = viewModel.followState.firstValue()
        if (!isFollowing) {
            viewModel.events.emit(NotFollowingEvent)
            return
        }

        // Returns without changing state when there is no episode, or when its id is null or can't
        // be converted to Int.
        val currentEpisode = viewModel.uiState.source.value.episode ?: return
        val episodeId = currentEpisode.id?.toInt() ?: return

        // State changes before the network call so the new count shows at once; a null
        // requestCount counts as 0, so it becomes 1, and requestedUsers gets count plus one and
        // true.
        viewModel.mutableUiState.update { state ->
            state.copy(
                episode = state.episode?.let { ep ->
                    ep.copy(
                        requestCount = (ep.requestCount ?: 0) + 1,
                        requestedUsers = ep.requestedUsers?.copy(
                            (ep.requestedUsers?.count ?: 0) + 1,
                            true
                        )
                    )
                }
            )
        }

        // Only isSuccess is checked, so any failure that safeApiCall reports triggers the rollback
        // below.
        val result = viewModel.safeApiCall { viewModel.requestNote(episodeId) }
        // Roll back the optimistic update when the request fails
        if (!result.isSuccess) {
            viewModel.mutableUiState.update { state ->
                state.copy(
                    episode = state.episode?.let { ep ->
                        ep.copy(
                            requestCount = (ep.requestCount ?: 0) - 1,
                            requestedUsers = ep.requestedUsers?.copy(
                                (ep.requestedUsers?.count ?: 0) - 1,
                                false
                            )
                        )
                    }
                )
            }
        }
    }
}
