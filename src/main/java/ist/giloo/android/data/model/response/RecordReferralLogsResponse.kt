package ist.giloo.android.data.model.response

import unnamed.c57

/**
 * accepted and skipped are counts; skippedCodes lists the codes that were skipped.
 */
data class RecordReferralLogsResponse(
        @c57("accepted") val accepted: Int,
        @c57("skipped") val skipped: Int,
        @c57("skipped_codes") val skippedCodes: List<String>
)
