/*
 * Holds the author of a rating as Gson maps it from JSON keys; any field absent from the payload
 * stays null.
 */
package ist.giloo.android.data.model.bean

import com.google.gson.annotations.SerializedName

data class RatingAuthor(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("avatar_url")
    val avatarUrl: String?,
    @SerializedName("intro")
    val intro: String?,
)
