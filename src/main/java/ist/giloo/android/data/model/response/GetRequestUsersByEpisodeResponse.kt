/*
 * Gson reads a list of users tied to an episode, plus a total count. Each entry implements IUser
 * so that shared user code can consume it.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName
import ist.giloo.android.data.model.bean.IUser
import ist.giloo.android.data.model.bean.Role

data class GetRequestUsersByEpisodeResponse(
    @SerializedName("data") val data: List<Data?>?,
    @SerializedName("total") val total: Int?
) {
    /**
     * id is the only non-null field; isFollowed is a var so follow state can change without
     * copying.
     */
    data class Data(
        @SerializedName("avatar_url") override val avatarUrl: String?,
        @SerializedName("id") override val id: Int,
        @SerializedName("intro") override val intro: String?,
        @SerializedName("is_followed") override var isFollowed: Boolean?,
        @SerializedName("name") override val name: String?,
        @SerializedName("username") override val username: String?,
        @SerializedName("role_list") override val roleList: List<Role>?
    ) : IUser {
        /**
         * Has no SerializedName and sits outside the constructor, so it is set after parsing
         * rather than read from JSON.
         */
        override var isCurrentUser: Boolean? = false
    }
}
