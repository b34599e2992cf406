package unnamed

import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.response.GetPlaylistMetaResponse

/** The older playlist page as its presenter sees it: a loading layer, and the playlist and its episodes once read. */
interface PlaylistDetailView : ActivityRef {
    fun onPlaylistLoaded(meta: GetPlaylistMetaResponse) {}

    fun onEpisodesLoaded(episodes: List<Episode>, total: Int) {}

    /** The playlist was deleted: the page closes. */
    fun onPlaylistDeleted() {}
}
