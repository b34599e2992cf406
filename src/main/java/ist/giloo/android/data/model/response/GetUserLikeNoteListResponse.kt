/*
 * Gson turns a JSON reply into a list of user entries plus a total count, with every outer field
 * nullable for when a key is missing. Each entry implements IUser, so the list can be handed to
 * code written against that interface.
 */
package ist.giloo.android.data.model.response

import ist.giloo.android.data.model.bean.IUser
import ist.giloo.android.data.model.bean.Role
import com.google.gson.annotations.SerializedName

data class GetUserLikeNoteListResponse(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("total")
    val total: Int?
) {
    /**
     * Only isFollowed is a var, so the follow state can change on the loaded object without a
     * copy.
     */
    data class Data(
        @SerializedName("avatar_url")
        override val avatarUrl: String?,
        @SerializedName("id")
        override val id: Int,
        @SerializedName("intro")
        override val intro: String?,
        @SerializedName("is_followed")
        override var isFollowed: Boolean?,
        @SerializedName("name")
        override val name: String?,
        @SerializedName("username")
        override val username: String?,
        @SerializedName("role_list")
        override val roleList: List<Role>?
    ): IUser {
        /**
         * This is declared in the body, so it is not part of equals, hashCode, toString or copy.
         */
        override var isCurrentUser: Boolean? = false
    }
}
