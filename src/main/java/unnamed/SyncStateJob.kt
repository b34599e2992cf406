package unnamed

import ist.giloo.android.data.model.bean.Platform
import ist.giloo.android.data.model.request.AddViewedRecordRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * A cast player's state synced into the stored episode info (compiled form: view model,
 * value, completion, kind), as RemoteStatusUpdateCoroutine does for a SyncHost. Kind 1 stamps
 * the value (epoch seconds) as the episode's start time and stores it; kind 0 reports the
 * player's position (milliseconds) as a viewed record of the stored episode's video.
 */
class SyncStateJob(
    private val viewModel: Any?,
    private val value: Long,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dataSource = AppDataSource.getInstance()
        val client = dataSource.apiClient
        val info = client.keyedOptionFlow().first() ?: return
        if (kind == 1) {
            info.startTime = value
            client.saveEpisodeInfo(info)
            return
        }
        // Stored in whole seconds since the epoch, e.g. 1700000000123 ms becomes 1700000000.
        info.currentTime = System.currentTimeMillis() / 1000
        // Without an elapsed value nothing is reported.
        val viewSeconds = info.elapsed ?: return
        dataSource.serverSettings.get(VideoApi::class.java).addViewedRecord(
            AddViewedRecordRequest(Platform.ANDROID.postValue, null, (value / 1000).toInt(), info.trailerId,
                viewSeconds, info.currentTime!!),
        )
    }
}
