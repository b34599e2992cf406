package unnamed

import ist.giloo.android.data.model.response.GetPlaylistMetaResponse

/** A playlist's meta has been loaded. */
data class PlaylistMetaLoaded(val meta: GetPlaylistMetaResponse)
