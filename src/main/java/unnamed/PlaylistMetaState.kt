package unnamed

import ist.giloo.android.data.model.response.GetPlaylistMetaResponse

/** A playlist's meta as its page loads it: loading until the answer is in. */
data class PlaylistMetaState(
    @JvmField val loading: Boolean,
    @JvmField val playlistMeta: GetPlaylistMetaResponse?,
)
