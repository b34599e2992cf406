package unnamed

import ist.giloo.android.data.model.request.IdRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * A download button's action on the page's episode: "download" fetches the episode's main video
 * and asks the offline download manager for it (its progress broadcasts then move the page's
 * button on); "delete" removes the download.
 */
class EpisodeTask(private val model: FilmDetailViewModel, private val value: String?, private val completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = OfflineDownloadManager.getInstance() ?: return
        val state = model.state.value
        if (value == "delete") {
            val item = state.downloadProgress ?: return
            manager.onDownloadRemoved(item)
            model.dataSource.getDownloads()?.let { list -> model.dataSource.saveDownloads(list.filter { it.downloadId != item.downloadId }) }
            model.state.update { it.copy(downloadProgress = null) }
            return
        }
        val page = state.response ?: return
        val videoId = page.positiveVideoId ?: return
        val video = model.call { model.dataSource.serverSettings.get(VideoApi::class.java).getVideo(IdRequest(videoId)) } ?: return
        val url = video.dashUrl ?: video.hlsUrl ?: return
        val item = OfflineItem(videoId, url, page.coverUrl, page.year?.toIntOrNull() ?: 0, page.duration ?: 0, page.titleEnUs,
            page.titleZhTw, page.licenseEndDate, page.releaseEndDate, video.isDrm, video.kksPlaybackToken)
        manager.onDownloadRequested(item, video)
        model.state.update { it.copy(downloadProgress = item) }
    }
}
