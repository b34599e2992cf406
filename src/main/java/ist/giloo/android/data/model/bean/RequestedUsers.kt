package ist.giloo.android.data.model.bean

import unnamed.JsonName

/**
 * Each field may be null; count is read from the payload and is not derived from users.size.
 */
data class RequestedUsers(
    @JsonName("count")
    val count: Int?,
    @JsonName("is_requested")
    val isRequested: Boolean?,
    @JsonName("users")
    val users: List<User>?,
) {
    /**
     * Every field is nullable, so a missing or null JSON key leaves that property null.
     */
    data class User(
        @JsonName("avatar_url")
        val avatarUrl: String?,
        @JsonName("id")
        val id: Int?,
        @JsonName("intro")
        val intro: String?,
        @JsonName("name")
        val name: String?,
        @JsonName("username")
        val username: String?,
    )
}
