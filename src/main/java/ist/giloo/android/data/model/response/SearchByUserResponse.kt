package ist.giloo.android.data.model.response

import ist.giloo.android.data.model.bean.IUser
import ist.giloo.android.data.model.bean.Role
import unnamed.JsonName

/**
 * Same shape as the topic search reply: nullable list plus nullable total count.
 */
data class SearchByUserResponse(
    @JsonName("data") val data: List<Data>?,
    @JsonName("total") val total: Int?
) {
    /**
     * Unlike the other fields, id is non-null, so a user entry without "id" cannot be built.
     */
    data class Data(
        @JsonName("avatar_url") override val avatarUrl: String?,
        @JsonName("id") override val id: Int,
        @JsonName("intro") override val intro: String?,
        @JsonName("is_followed") override var isFollowed: Boolean?,
        @JsonName("name") override val name: String?,
        @JsonName("username") override val username: String?,
        @JsonName("note_count") val noteCount: Int?,
        @JsonName("role_list") override val roleList: List<Role>?
    ) : IUser {
        // 搜索结果中没有该字段，默认为 false
        override var isCurrentUser: Boolean? = false
    }
}
