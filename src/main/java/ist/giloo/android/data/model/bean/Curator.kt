/*
 * Holds a curator profile that Gson maps from JSON keys, including nested links and role entries.
 */
package ist.giloo.android.data.model.bean

import com.google.gson.annotations.SerializedName

data class Curator(

    @SerializedName("avatar_url")
    val avatarUrl: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("links")
    val links: List<Link>?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("is_followed")
    var isFollowed: Boolean?,
    @SerializedName("role_list")
    val roleList: List<Role>?)
{
    /**
     * Declared in the class body, so equals, hashCode, toString and copy ignore this field and
     * identity.
     */
    var isCurrentUser: Boolean = true
    var identity: String? = null
}
