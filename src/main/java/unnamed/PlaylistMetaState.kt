package unnamed

import ist.giloo.android.data.model.response.GetPlaylistEpisodesResponse
import ist.giloo.android.data.model.response.GetPlaylistMetaResponse

/**
 * A playlist's meta as its page loads it: loading until the answer is in. The older playlist
 * page (PlaylistStateCombiner, FlowStateHolder) keeps its episodes and flags beside the meta.
 */
data class PlaylistMetaState(
    @JvmField val loading: Boolean,
    @JvmField val empty: Boolean,
    @JvmField val paid: Boolean,
    @JvmField val error: Boolean,
    @JvmField val playlistMeta: GetPlaylistMetaResponse?,
    @JvmField val episodes: List<GetPlaylistEpisodesResponse.Data>,
    @JvmField val editing: Boolean,
    @JvmField val owned: Boolean,
) {
    constructor(loading: Boolean, playlistMeta: GetPlaylistMetaResponse?) :
        this(loading, false, false, false, playlistMeta, emptyList(), false, false)
}
