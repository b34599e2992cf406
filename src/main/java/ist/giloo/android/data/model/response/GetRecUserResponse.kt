package ist.giloo.android.data.model.response

import unnamed.c57

data class GetRecUserResponse(
    @c57("data")
    val `data`: List<Data>?,
    @c57("total")
    val total: Int?
) {
    /**
     * Unlike the playlist Data, this class is not Serializable.
     */
    data class Data(
        @c57("avatar_url")
        val avatarUrl: String?,
        @c57("following_count")
        val followingCount: Int?,
        @c57("id")
        val id: Int?,
        @c57("intro")
        val intro: String?,
        @c57("is_followed")
        var isFollowed: Boolean?,
        @c57("name")
        val name: String?,
        @c57("note_count")
        val noteCount: Int?,
        @c57("roles")
        val roles: List<String>?,
        @c57("title")
        val title: String?,
        @c57("username")
        val username: String?
    )
}
