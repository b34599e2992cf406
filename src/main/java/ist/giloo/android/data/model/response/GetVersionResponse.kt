/*
 * Gson maps the server's snake_case version keys onto nullable strings, so any key the reply omits
 * stays null.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class GetVersionResponse(
    @SerializedName("minimum_version")
    val minimumVersion: String?,
    @SerializedName("platform")
    val platform: String?,
    @SerializedName("recommend_version")
    val recommendVersion: String?
)
