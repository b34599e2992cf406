/*
 * Toggles whether the current page's episode belongs to a playlist, updating the UI state first.
 * The matching playlist's selected flag is set in viewModel.episodes before the service call and
 * is flipped back if runToggle reports failure. If there is no page or page id, the method returns
 * after the optimistic update without calling the service.
 */
package unnamed

import ist.giloo.android.data.model.response.GetUserPlaylistsByEpisodeResponse
import kotlinx.coroutines.flow.update

class EpisodePlaylistSyncJob(
    private val viewModel: EpisodeViewModel,
    private val playlistData: GetUserPlaylistsByEpisodeResponse.Data,
    private val selected: Boolean
) {
    suspend fun sync() {
            // Update playlist selection state before the request
            viewModel.episodes.update { response ->
                response?.copy(
                    data = response.data?.map { d ->
                        if (d?.id == playlistData.id) d?.copy(selected = selected) else d
                    }
                )
            }

            // Get current page id
            val page = viewModel.episodeState.stateFlow.value.page ?: return
            // The page id is converted to Int for the playlist service.
            val pageId = page.id?.toInt() ?: return

            // Select or deselect the episode in the playlist
            val result = viewModel.runToggle {
                // selected chooses whether the episode is added to or removed from the playlist.
                if (selected) playlistService.selectEpisode(pageId, playlistData.id)
                else playlistService.deselectEpisode(pageId, playlistData.id)
            }

            // Only a failed result undoes the earlier update; a success leaves the new state in
            // place.
            if (!result.isSuccess)
            // Revert state update
                viewModel.episodes.update { response ->
                    response?.copy(
                        data = response.data?.map { d ->
                            if (d?.id == playlistData.id) d?.copy(selected = !selected) else d
                        }
                    )
                }
    }
}
