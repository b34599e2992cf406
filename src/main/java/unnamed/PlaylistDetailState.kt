package unnamed

import ist.giloo.android.data.model.response.GetPlaylistMetaResponse
import ist.giloo.android.data.model.response.v2.GetEpisodesResponse

/**
 * What a playlist's page shows: its meta (title, owner, counts), the episodes loaded so far, the
 * last page loaded (0 before the first) and content, the number of episodes the server holds.
 */
data class PlaylistDetailState(
    val meta: GetPlaylistMetaResponse? = null,
    val episodes: List<GetEpisodesResponse.Data> = emptyList(),
    val currentPage: Int = 0,
    val content: Int = 0,
    val loading: Boolean = false,
)
