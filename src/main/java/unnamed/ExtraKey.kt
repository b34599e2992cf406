package unnamed

/** The names of the extras that open a page (the playlist page's playlist id, as its openers send it). */
object ExtraKey {
    const val PLAYLIST_ID = "playlistId"
}
