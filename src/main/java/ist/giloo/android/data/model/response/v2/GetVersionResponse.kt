/*
 * Gson maps the minimum and recommended version strings, leaving either null when absent.
 */
package ist.giloo.android.data.model.response.v2

import com.google.gson.annotations.SerializedName
data class GetVersionResponse(
    @SerializedName("minimum_version")
    val minimumVersion: String?,
    @SerializedName("recommend_version")
    val recommendVersion: String?
)
