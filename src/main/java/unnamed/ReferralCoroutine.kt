/*
 * Builds one visit from the link's category, id and path with the current time, then sends it as a
 * single-item list through the view model's repository's API. An exception from the send is logged
 * as a warning and goes no further.
 */
package unnamed

import android.net.Uri
import android.util.Log
import ist.giloo.android.data.model.request.RecordReferralLogsRequest
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Records the visit of a deep link that carries a referral code: an episode link (episodes/ID)
 * names its episode, a topic link (topics/ID, spotlight/ID) its playlist.
 */
class ReferralCoroutine(
    private val category: String,
    private val id: String,
    private val uri: Uri,
    private val viewModel: SplashViewModel,
    private val referralCode: String,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An id that is not an integer gives null, so the visit then names no episode or playlist.
        val number = id.toIntOrNull()
        // The time is local, with a numeric zone offset such as +0800. The US locale keeps the
        // digits ASCII. Any category other than "episodes" fills playlistId.
        val visit = RecordReferralLogsRequest.Visit(
            referralCode = referralCode,
            landingPath = uri.path ?: "",
            episodeId = if (category == "episodes") number else null,
            playlistId = if (category != "episodes") number else null,
            visitedAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(Date()),
        )
        try {
            viewModel.repository.serverSettings.get(ReferralLogApi::class.java)
                .recordReferralLogs(RecordReferralLogsRequest(listOf(visit)))
        } catch (e: Exception) {
            Log.w("ReferralCoroutine", "recordReferralLogs failed", e)
        }
    }
}
