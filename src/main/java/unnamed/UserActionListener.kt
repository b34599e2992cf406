package unnamed

import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse

/** The owner's actions on a playlist: edit it, delete it. */
interface UserActionListener {
    fun onPlaylistEdit(data: GetPlaylistsByUsernameResponse.Data?)

    fun onPlaylistDelete(data: GetPlaylistsByUsernameResponse.Data?)
}
