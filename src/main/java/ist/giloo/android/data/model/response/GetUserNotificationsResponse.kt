/*
 * Gson maps a JSON reply into a list of notifications and a total count. All timestamps stay as
 * raw strings and are not parsed here.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class GetUserNotificationsResponse(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("total")
    val total: Int?
) {
    /**
     * One notification in which every field may be null. Only watchedAt is a var, so it can be set
     * on the loaded object. is_send_snackbar arrives as an Int rather than a Boolean, so callers
     * must compare it as a number.
     */
    data class Data(
        @SerializedName("action_url")
        val actionUrl: String?,
        @SerializedName("category")
        val category: String?,
        @SerializedName("cover_url")
        val coverUrl: String?,
        @SerializedName("created_at")
        val createdAt: String?,
        @SerializedName("deep_link")
        val deepLink: String?,
        @SerializedName("deleted_at")
        val deletedAt: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("is_send_snackbar")
        val isSendSnackbar: Int?,
        @SerializedName("showed_at")
        val showedAt: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("watched_at")
        var watchedAt: String?
    )
}
