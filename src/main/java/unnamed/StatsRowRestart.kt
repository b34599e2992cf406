/*
 * Holds one StatsRow call's arguments, including five click callbacks; invoking it with a composer
 * repeats that call on the same activity and leaves the force argument unread.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ist.giloo.android.data.model.response.v2.EpisodePageResponse
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/** Composes FilmDetailActivity's stats row again when its scope restarts. */
class StatsRowRestart(private val activity: FilmDetailActivity, private val response: EpisodePageResponse,
                      private val progress: OfflineItem?, private val isMember: Boolean, private val isDownloadEnabled: Boolean,
                      private val onWatchedClick: (() -> Any?), private val onLovedClick: (() -> Any?), private val onShareClick: (() -> Any?),
                      private val onRequestClick: (() -> Any?), private val onDownloadClick: (() -> Any?), private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Sets the lowest bit of changed on every rerun, so 0 becomes 1; the composer comes from
        // the caller, not from construction.
        activity.StatsRow(response, progress, isMember, isDownloadEnabled, onWatchedClick, onLovedClick, onShareClick, onRequestClick,
            onDownloadClick, composer, changed or 1)
    }
}
