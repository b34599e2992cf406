/*
 * Gson bean holding a count, a requested flag and the users involved; any field missing from the
 * JSON stays null.
 */
package ist.giloo.android.data.model.bean

import com.google.gson.annotations.SerializedName

data class RequestedUsers(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("is_requested")
    val isRequested: Boolean?,
    @SerializedName("users")
    val users: List<User>?,
) {
    /**
     * One element of users, keyed by snake_case JSON names such as avatar_url.
     */
    data class User(
        @SerializedName("avatar_url")
        val avatarUrl: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("intro")
        val intro: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("username")
        val username: String?,
    )
}
