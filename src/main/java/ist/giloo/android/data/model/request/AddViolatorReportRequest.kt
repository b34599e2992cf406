/*
 * Holds a report against the user given by userId; reason may be null.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class AddViolatorReportRequest(
  @SerializedName("reason") val reason: String?,
  @SerializedName("user_id") val userId: Int
)
