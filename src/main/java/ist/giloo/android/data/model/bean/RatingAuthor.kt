package ist.giloo.android.data.model.bean

import unnamed.JsonName

/**
 * Every field is nullable, so a missing or null JSON key leaves that property null rather than
 * failing parsing.
 */
data class RatingAuthor(
    @JsonName("id")
    val id: Int?,
    @JsonName("name")
    val name: String?,
    @JsonName("username")
    val username: String?,
    @JsonName("avatar_url")
    val avatarUrl: String?,
    @JsonName("intro")
    val intro: String?,
)
