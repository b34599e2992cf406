package ist.giloo.android.data.model.response.v2

import unnamed.JsonKey

data class GetRecommendUsersResponse(
    @JsonKey("data")
    val data: List<Data>?,
    @JsonKey("total")
    val total: Int?
) {
    /**
     * isFollowed is the only var, so follow state can change in place; any key may be absent,
     * hence all nullable.
     */
    data class Data(
        @JsonKey("avatar_url")
        val avatarUrl: String?,
        @JsonKey("following_count")
        val followingCount: Int?,
        @JsonKey("id")
        val id: Int?,
        @JsonKey("intro")
        val intro: String?,
        @JsonKey("is_followed")
        var isFollowed: Boolean?,
        @JsonKey("name")
        val name: String?,
        @JsonKey("note_count")
        val noteCount: Int?,
        @JsonKey("username")
        val username: String?
    )
}
