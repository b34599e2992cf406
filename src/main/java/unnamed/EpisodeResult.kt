package unnamed

import ist.giloo.android.data.model.response.GetPlaylistEpisodesResponse

/**
 * A playlist's episodes as its older view model (FlowStateHolder) loads them: the backend's answer
 * (null until it is in), whether the playlist holds none, and whether it is paid for.
 */
class EpisodeResult(
    @JvmField val response: GetPlaylistEpisodesResponse?,
    @JvmField val empty: Boolean,
    @JvmField val paid: Boolean,
)
