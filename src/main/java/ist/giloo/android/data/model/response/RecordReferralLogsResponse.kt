/*
 * Holds JSON counts of accepted and skipped items plus the list of skipped codes.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class RecordReferralLogsResponse(
        @SerializedName("accepted") val accepted: Int,
        @SerializedName("skipped") val skipped: Int,
        @SerializedName("skipped_codes") val skippedCodes: List<String>
)
