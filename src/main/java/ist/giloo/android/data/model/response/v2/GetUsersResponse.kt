/*
 * Gson maps a JSON body into a nullable list of user entries and a nullable total count. Each
 * entry implements IUser, so callers can treat it through that interface.
 */
package ist.giloo.android.data.model.response.v2

import ist.giloo.android.data.model.bean.IUser
import ist.giloo.android.data.model.bean.Role
import com.google.gson.annotations.SerializedName
data class GetUsersResponse(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("total")
    val total: Int?
) {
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
    ) : IUser {
        /**
         * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
         * toString and copy; it starts false and callers may set it.
         */
        override var isCurrentUser: Boolean? = false
    }
}
