package ist.giloo.android.ui.playlist

/** The extras that the playlist screens pass one another. */
object Constants {
    /** The playlist (GetPlaylistsByUsernameResponse.Data) that the playlist editor opens with. */
    const val EXTRAS_PLAYLIST = "keyPlaylist"
}
