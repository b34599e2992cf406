/*
 * Gson maps a user search reply into a list of users plus a total count. Each entry implements
 * IUser, so it can be passed wherever that interface is expected.
 */
package ist.giloo.android.data.model.response

import ist.giloo.android.data.model.bean.IUser
import ist.giloo.android.data.model.bean.Role
import com.google.gson.annotations.SerializedName

data class SearchByUserResponse(
    @SerializedName("data") val data: List<Data>?,
    @SerializedName("total") val total: Int?
) {
    /**
     * id is the only non-null field here. isFollowed is a var, so it can be changed after parsing,
     * for example when the follow state is toggled.
     */
    data class Data(
        @SerializedName("avatar_url") override val avatarUrl: String?,
        @SerializedName("id") override val id: Int,
        @SerializedName("intro") override val intro: String?,
        @SerializedName("is_followed") override var isFollowed: Boolean?,
        @SerializedName("name") override val name: String?,
        @SerializedName("username") override val username: String?,
        @SerializedName("note_count") val noteCount: Int?,
        @SerializedName("role_list") override val roleList: List<Role>?
    ) : IUser {
        // 搜索结果中没有该字段，默认为 false
        override var isCurrentUser: Boolean? = false
    }
}
