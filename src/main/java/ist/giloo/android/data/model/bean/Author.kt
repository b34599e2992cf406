package ist.giloo.android.data.model.bean

import unnamed.c57

/**
 * Each c57 name maps a JSON key to its field; renaming a property must keep the key string
 * unchanged.
 */
data class Author(
    @c57("avatar")
    val avatar: String?,
    @c57("id")
    val id: Int,
    @c57("intro")
    val intro: String?,
    @c57("is_followed")
    val isFollowed: Boolean?,
    @c57("name")
    val name: String?,
    @c57("username")
    val username: String?
)
