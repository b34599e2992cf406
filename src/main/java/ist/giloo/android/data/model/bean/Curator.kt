package ist.giloo.android.data.model.bean

import unnamed.c57

data class Curator(

    @c57("avatar_url")
    val avatarUrl: String?,
    @c57("description")
    val description: String?,
    @c57("links")
    val links: List<Link>?,
    @c57("name")
    val name: String?,
    @c57("user_id")
    val userId: Int?,
    @c57("username")
    val username: String?,
    @c57("is_followed")
    var isFollowed: Boolean?,
    @c57("role_list")
    val roleList: List<Role>?)
{
    /**
     * Not part of the JSON mapping or data-class equality, so it defaults to true on every parsed
     * instance.
     */
    var isCurrentUser: Boolean = true
    var identity: String? = null
}
