package unnamed

import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse

/** The older playlist page as its options and episode rows see it. */
interface PlaylistMenuListener {
    fun onPlaylistEditRequested(data: GetPlaylistsByUsernameResponse.Data?)

    fun onPlaylistDeleteRequested(data: GetPlaylistsByUsernameResponse.Data?)

    fun onEpisodeSelected(episode: Episode)
}
