package unnamed

import android.util.Log

/**
 * Stamps the current time on the stored playback info and reports the viewing progress.
 */
private suspend fun updateRemoteStatus(host: BaseViewModel, currentPosition: Long) {
    val info = host.apiClient.loader().let {
        val info = it.await()?.apply {
            // Stored in whole seconds since the epoch, e.g. 1700000000123 ms becomes 1700000000.
            val nowAt = System.currentTimeMillis() / 1000
            this.currentTime = nowAt
        }

        info
    } ?: return
    info.run info@{
        val playId = this.trailerId
        // Without an elapsed value nothing is reported, so the sync job only runs for info that
        // carries one.
        val viewSeconds = this@info.elapsed ?: return@info
        Log.d("remoteMediaClient", "onStatusUpdated: videoId : $playId - viewSeconds : ${this.elapsed} - nowAt : ${this.currentTime} - progress : $currentPosition")
        // Position goes from milliseconds to whole seconds, e.g. 93500 becomes 93.
        CoroutineLauncher.launch(
            scope = host.lifecycleScope,
            block = ScheduledSyncJob(host, (currentPosition / 1000).toInt(), playId, viewSeconds.toInt(), this.currentTime!!)
        )
    }
}

/**
 * Stores the current playback position in the saved playback info.
 */
suspend fun saveRemoteStatus(host: BaseViewModel, currentPosition: Long) {
    val client = host.apiClient
    // Returns silently when no playback info is stored, leaving nothing to save.
    val info = client.loader().await() ?: return
    // The raw millisecond position is kept, unlike the seconds sent by the status update.
    info.startTime = currentPosition
    client.saveEpisodeInfo(info)
}

/**
 * The cast session's status job in compiled form (view model, position in milliseconds,
 * completion, kind): kind 0 reports the viewing progress (updateRemoteStatus), any other kind
 * stores the position (saveRemoteStatus).
 */
class RemoteStatusUpdateCoroutine(
    private val host: Any?,
    private val currentPosition: Long,
    private val completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 0) {
            updateRemoteStatus(host as BaseViewModel, currentPosition)
        } else {
            saveRemoteStatus(host as BaseViewModel, currentPosition)
        }
    }
}
