package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName
import ist.giloo.android.data.model.request.RecordReferralLogsRequest

/** A page of the visits that came through the member's referral links (the referral log page). */
data class ReferralLogsResponse(
    @SerializedName("total")
    val total: Int?,
    @SerializedName("data")
    val data: List<RecordReferralLogsRequest.Visit>?
)
