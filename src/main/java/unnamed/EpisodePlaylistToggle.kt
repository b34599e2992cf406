/*
 * Adds the episode to the playlist or removes it from the playlist, picking the repository API
 * call by the addToPlaylist flag and returning that call's HttpResult.
 */
package unnamed

import ist.giloo.android.data.model.request.EpisodeToPlaylistRequest
import ist.giloo.android.data.model.response.GetUserPlaylistsByEpisodeResponse
import ist.giloo.android.data.model.response.v2.HttpResult

class EpisodePlaylistToggle(
    private val viewModel: EpisodeViewModel,
    private val addToPlaylist: Boolean,
    private val playlistId: Int,
    private val data: GetUserPlaylistsByEpisodeResponse.Data,
) {

    suspend fun run(): HttpResult<*>? {
        val api = viewModel.repository.api
        // data.id!! throws when the episode data has no id, so no request is sent in that case.
        val request = EpisodeToPlaylistRequest(playlistId, data.id!!)
        return if (addToPlaylist) api.addEpisodeToPlaylist(request) else api.removeEpisodeFromPlaylist(request)
    }
}
