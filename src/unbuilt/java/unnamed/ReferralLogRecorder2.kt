package unnamed

import android.net.Uri
import ist.giloo.android.data.model.request.RecordReferralLogsRequest
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Posts a single referral visit with the link's URL stripped of query and fragment.
 *
 * The id is sent as an episode id for "episodes" links and as a topic id for "topics" and
 * "spotlight" links; an id that is not an integer is sent as null.
 */
internal class ReferralLogRecorder2(
    private val state: String,
    private val uri: String,
    private val epId: Uri,
    private val topicsId: LogSource,
    private val spotLightId: String,
) {
    suspend operator fun invoke() {
        val contentId: String = state
        // Any other content type sends neither id, and an id that is not an integer is sent as
        // null.
        val episodeId = if (contentId == "episodes") uri.toIntOrNull() else null
        val topicId = if (contentId == "topics" || contentId == "spotlight") {
            uri.toIntOrNull()
        } else null

        // Query and fragment are removed, so a link differing only in them logs the same url.
        val loggedUrl = epId.buildUpon().query(null).fragment(null).build().toString()
        val client = topicsId.repository
        val zone = ZoneOffset.UTC
        val now = Instant.ofEpochMilli(System.currentTimeMillis())
        // The pattern writes a literal Z and omits fractions; with UTC this gives, for example,
        // 2024-01-02T03:04:05Z.
        val pattern = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            .format(OffsetDateTime.ofInstant(now, zone.rules.getOffset(now)))
        val visit = RecordReferralLogsRequest.Visit(
            referrer = spotLightId,
            url = loggedUrl,
            episodeId = episodeId,
            topicId = topicId,
            createdAt = pattern,
        )
        val apiClient = client as ApiClient
        // The post runs on the client's IO context, so this call is not made on the caller's
        // dispatcher.
        withContext(apiClient.ioContext()) {
            apiClient.postReferralVisit(visit)
        }
    }
}
