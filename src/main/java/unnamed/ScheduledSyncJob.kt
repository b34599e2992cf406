package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Reads the first value of the client's boolean flow and, if it is true,
 * runs a [ViewRecordSender] through the host.
 */
class ScheduledSyncJob(
    private val host: BaseViewModel,
    private val startIndex: Int,
    private val endIndex: Int,
    private val retryCount: Int,
    private val delayMillis: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first emitted value is read, so the job checks the flag once and does not keep
        // collecting.
        val connected = (host.client as ApiClient).enabledFlow().first()
        if (connected) {
            // The sender is built fresh on each run with the same range, retry count and delay.
            host.execute { ViewRecordSender(host)(startIndex, endIndex, retryCount, delayMillis) }
        }
    }
}
