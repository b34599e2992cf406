package ist.giloo.android.data.model.response.v2

import ist.giloo.android.data.model.bean.IUser
import ist.giloo.android.data.model.bean.Role
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both fields are nullable, so a body missing "data" or "total" parses to null rather than
 * failing; callers treat null and empty separately.
 */
data class GetUsersResponse(
    @JsonField("data")
    val data: List<Data>?,
    @JsonField("total")
    val total: Int?
) {
    data class Data(

        @JsonField("avatar_url")
        override val avatarUrl: String?,
        @JsonField("id")
        override val id: Int,
        @JsonField("intro")
        override val intro: String?,
        @JsonField("is_followed")
        override var isFollowed: Boolean?,
        @JsonField("name")
        override val name: String?,
        @JsonField("username")
        override val username: String?,
        @JsonField("role_list")
        override val roleList: List<Role>?
    ) : IUser {
        /**
         * Declared outside the constructor, so it is not read from JSON and stays out of equals,
         * hashCode and copy; it starts false.
         */
        override var isCurrentUser: Boolean? = false
    }
}
