package unnamed

import android.widget.Toast
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Kind 1: the page's toast effect, which shows the state's message once and clears it. Kind 3:
 * a download's progress broadcast, kept as the page's download progress (finished above 98, as the list reads it).
 */
class StateTask(private val model: FilmDetailViewModel, private val value: Any?, private val completion: Continuation<*>?,
                private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 3) {
            var item = value as OfflineItem
            // As the download list reads a broadcast (the other receivers share its item): above 98 counts as done, 100 and Downloaded.
            if (item.progress > 98.0f) {
                item = OfflineItem(item.downloadId, item.sourceUrl, "", 0, 0, "", "", "", "", null, null)
                item.progress = 100.0f
                item.state = com.bitmovin.player.api.offline.options.OfflineOptionEntryState.Downloaded
            }
            model.state.update { it.copy(downloadProgress = item) }
            return
        }
        val message = ((value as State<*>).value as FilmDetailState).toastMessage ?: return
        Toast.makeText(model.dataSource.context, message, Toast.LENGTH_SHORT).show()
        model.state.update { it.copy(toastMessage = null) }
    }
}
