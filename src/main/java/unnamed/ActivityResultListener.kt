package unnamed

import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse

/** A playlists tab that opens the playlist form (new, or editing item) and takes its result. */
interface ActivityResultListener {
    fun openCreatePlaylist(item: GetPlaylistsByUsernameResponse.Data?)
}
