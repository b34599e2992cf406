package ist.giloo.android.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName maps a JSON key to its field; renaming a property must keep the key string
 * unchanged.
 */
data class Author(
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("intro")
    val intro: String?,
    @SerializedName("is_followed")
    val isFollowed: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("username")
    val username: String?
)
