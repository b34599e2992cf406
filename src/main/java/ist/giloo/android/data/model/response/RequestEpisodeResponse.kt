/*
 * Gson fills this reply about requests for an episode: a request count, an is_requested flag and
 * the requesting users. Every field is nullable, so callers must handle keys that are missing from
 * the JSON.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class RequestEpisodeResponse(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("is_requested")
    val isRequested: Boolean?,
    @SerializedName("users")
    val users: List<User?>?
) {
    /**
     * Each entry of users may itself be null, and its fields are nullable too.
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
        val username: String?
    )
}
