/*
 * Reads the stored referral visit logs once and edits the data store when at least one visit is
 * more than 30 days old. An empty list ends the job. The cutoff is taken in the device's default
 * time zone. Each visit's timestamp is parsed and compared against that cutoff.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import ist.giloo.android.data.model.request.RecordReferralLogsRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import unnamed.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.TimeZone

class ReferralVisitFilterJob(private val owner: ReferralVisitOwner) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val apiClient = owner.client as ApiClient
        val typeToken = VisitListTypeToken()
        val data = apiClient.dataStore.data

        val visitListFlow = VisitListFlow(data, apiClient, typeToken.type, 4)
        @Suppress("UNCHECKED_CAST")
        val logs = visitListFlow.first() as List<RecordReferralLogsRequest.Visit>

        if (logs.isEmpty()) return

        val timeZone = TimeZone.getDefault()
        val id = timeZone.id
        // Short zone IDs are mapped through SHORT_IDS to a form ZoneId.of accepts; IDs not in the
        // map are used unchanged.
        val canonicalId = ZoneId.SHORT_IDS[id] ?: id
        val zone = ZoneId.of(canonicalId)

        val currentMillis = System.currentTimeMillis()
        val instant = Instant.ofEpochMilli(currentMillis)

        val offset = zone.rules.getOffset(instant)
        val zoned = OffsetDateTime.ofInstant(instant, offset)

        // Cutoff: 30 days before now
        val cutoffDate = zoned.minusDays(30)

        var hasOldVisit = false
        for (visit in logs) {
            try {
                // Parsing date from string
                val createdAt = visit.getVisitedAt()
                val visitDate = OffsetDateTime.parse(
                    createdAt,
                    DateTimeFormatter.ISO_OFFSET_DATE_TIME
                )

                val visitEpochSeconds = visitDate.toEpochSecond()
                val compareWith = cutoffDate.toEpochSecond()
                // Seconds are compared first, then nanoseconds when the seconds are equal, so only
                // a visit strictly before the cutoff counts; equal seconds with nanos 100 against
                // 500 counts as old, but fully equal values do not.
                if (visitEpochSeconds < compareWith || (visitEpochSeconds == compareWith && visitDate.toLocalTime().nano < cutoffDate.toLocalTime().nano)) {
                    hasOldVisit = true
                    break
                }
            } catch (e: Exception) {
                // Ignore parsing errors
            }

        }

        if (hasOldVisit) {
            apiClient.dataStore.edit { preferences ->
                apiClient.updateVisits(preferences)
            }
        }
    }
}
