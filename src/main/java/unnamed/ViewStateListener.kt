package unnamed

import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse

/** A playlists tab that removes one of the member's playlists after asking (showRemovePlaylistDialog). */
interface ViewStateListener {
    fun showRemovePlaylistDialog(item: GetPlaylistsByUsernameResponse.Data?)
}
