/*
 * Gson-mapped user notifications response: a nullable entry list and total, each field tied to its
 * JSON key.
 */
package ist.giloo.android.data.model.response.v2

import com.google.gson.annotations.SerializedName

data class GetUserNotificationsResponse(
    @SerializedName("data") val data: List<Data>?,
    @SerializedName("total") val total: Int?
) {
    /**
     * Only watchedAt is a var, so it alone can be changed after parsing.
     */
    data class Data(
        @SerializedName("cover_url") val coverUrl: String?,
        @SerializedName("created_at") val createdAt: String?,
        @SerializedName("deep_link") val deepLink: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("id") val id: Int?,
        @SerializedName("title") val title: String?,
        @SerializedName("watched_at") var watchedAt: String?
    )
}
