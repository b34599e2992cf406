/*
 * Collects pairs of a flag and referral logs from a flow. When the flag is true and the list is
 * not empty, it posts the logs through the repository. Only after a successful result does it save
 * the same list to the local dao, on the client's dispatcher.
 */
package unnamed

import ist.giloo.android.data.model.request.RecordReferralLogsRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ReferralLogRecorder(
    private val repository: PlaylistRepository
) : FlowCollector<Position<Boolean, List<ReferralLogSave>>> {
    suspend fun recordReferrals(response: Position<Boolean, List<ReferralLogSave>>) {
        if (!response.first || response.second.isEmpty()) {
            return
        }
        val logSaveList = response.second.toList()
        val request = RecordReferralLogsRequest(logSaveList)
        val result = repository.execute {
            repository.recordReferralLogs(request)
        }
        if (!result.isSuccess) {
            return
        }
        // The cast throws if the client is not a ReferralLogStore. Because this runs only after
        // success, a failed upload stores nothing locally.
        val client = repository.client as ReferralLogStore
        withContext(client.dispatcher()) { client.dao().saveReferralLogs(logSaveList) }
    }
    override suspend fun emit(value: Position<Boolean, List<ReferralLogSave>>) {
        recordReferrals(value)
    }
}
