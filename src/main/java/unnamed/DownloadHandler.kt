package unnamed

import android.content.Context
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import ist.giloo.android.data.model.response.v2.EpisodePageResponse

/**
 * The episode page's download button: a downloaded or downloading episode is deleted, any other
 * is downloaded; the listener is told which.
 */
class DownloadHandler(private val context: Context, private val listener: DownloadActionListener) {
    fun onDownloadClick(page: EpisodePageResponse, progress: OfflineItem?) {
        val state = progress?.state ?: OfflineOptionEntryState.NotDownloaded
        val action = if (state == OfflineOptionEntryState.Downloaded || state == OfflineOptionEntryState.Downloading) "delete" else "download"
        listener.onEpisodeAction(page, action)
    }
}
