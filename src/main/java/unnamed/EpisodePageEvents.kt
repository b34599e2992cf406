package unnamed

import ist.giloo.android.data.model.bean.Playlist
import ist.giloo.android.data.model.response.v2.EpisodePageResponse

/** A playlist on the episode page was clicked, at [position] of its row (tracked as a playlist click). */
class PlaylistClickEvent(@JvmField val position: Int, @JvmField val playlist: Playlist)

/** Opens a playlist's page. */
data class OpenPlaylistEvent(val playlist: Playlist)

/** The episode page that the playlists sheet belongs to was loaded. */
data class EpisodePageLoadedEvent(val page: EpisodePageUiModel)

/** The episode page as the playlists sheet shows it. */
data class EpisodePageUiModel(val page: EpisodePageResponse) {
    companion object {
        @JvmStatic
        fun fromResponse(page: EpisodePageResponse): EpisodePageUiModel = EpisodePageUiModel(page)
    }
}

/** The playlists of an episode were asked for without a signed-in member: the screen opens the login. */
object PlaylistLoginRequired

/** A subscription was asked for without a signed-in member: the screen opens the login. */
object SubscribeLoginRequired

/** The screen shows its loading indicator. */
object ShowLoading

/** A toast of a string resource with one argument. */
data class ToastMessage(val resId: Int, val argument: String)
