package unnamed

import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * A download button's action on the page's episode: "download" shows the episode downloading
 * from 0% (the download's broadcasts move it on), "delete" clears it.
 */
class EpisodeTask(private val model: FilmDetailViewModel, private val value: String?, private val completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.state.update { state ->
            val page = state.response
            if (value == "delete" || page == null) {
                state.copy(downloadProgress = null)
            } else {
                val video = page.videos?.firstOrNull { it.id == page.positiveVideoId } ?: page.videos?.firstOrNull()
                val item = OfflineItem(page.id ?: -1, video?.dashUrl ?: video?.hlsUrl, page.coverUrl, page.year?.toIntOrNull() ?: 0,
                    page.duration ?: 0, page.titleEnUs, page.titleZhTw, page.licenseEndDate, page.releaseEndDate, false, null)
                item.state = OfflineOptionEntryState.Downloading
                state.copy(downloadProgress = item)
            }
        }
    }
}
