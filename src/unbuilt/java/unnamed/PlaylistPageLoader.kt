/*
 * Fetches the next page of the user's playlists for the owner's current episode and appends it to
 * the owner's userPlaylists state.
 */
package unnamed

import ist.giloo.android.data.model.response.GetUserPlaylistsByEpisodeResponse
import ist.giloo.android.data.model.response.v2.HttpResult
import kotlinx.coroutines.flow.update

class PlaylistPageLoader(owner: EpisodeViewModel) {

    private val owner = owner

    suspend fun load() {
        val playlistState = owner.userPlaylists.value
        // The page number comes from the entries already loaded: with 25 entries, 25 / 10 + 1
        // requests page 3.
        val alreadyLoaded = playlistState?.data?.size ?: 0
        // Playlists are requested in pages of 10 entries
        val nextPage = (alreadyLoaded / 10) + 1
        val fetched = playlistState?.data?.size ?: 0
        val total = playlistState?.total ?: 0

        // A null state counts as 0 of 0, so nothing is fetched until a total is known.
        if (fetched >= total) {
            return
        }

        val episode = owner.episodeStore.uiState.value.episodePage ?: return
        val epId = episode.id?.toInt() ?: return
        val result: HttpResult<GetUserPlaylistsByEpisodeResponse> =
            owner.executeRequest(UserLikeNotesFetchContinuation(owner, epId, nextPage, null, 1))
        // A failed request leaves the state unchanged. On success the total is replaced by the
        // response's total, or by 0 when it is absent.
        if (result.isSuccess()) {
            val merged = (playlistState?.data ?: emptyList()) +
                (result.data?.data ?: emptyList())
            owner.userPlaylists.update {
                GetUserPlaylistsByEpisodeResponse(merged, result.data?.total ?: 0)
            }
        }
    }
}
