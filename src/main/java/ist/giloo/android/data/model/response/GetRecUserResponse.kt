/*
 * Models the JSON reply of recommended users, mapped by Gson from the SerializedName keys into a
 * list of profiles plus a total.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class GetRecUserResponse(
    @SerializedName("data")
    val `data`: List<Data>?,
    @SerializedName("total")
    val total: Int?
) {
    /**
     * isFollowed is the only var, so follow state can change on a parsed entry while the rest
     * stays fixed, and data class equality still compares it.
     */
    data class Data(
        @SerializedName("avatar_url")
        val avatarUrl: String?,
        @SerializedName("following_count")
        val followingCount: Int?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("intro")
        val intro: String?,
        @SerializedName("is_followed")
        var isFollowed: Boolean?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("note_count")
        val noteCount: Int?,
        @SerializedName("roles")
        val roles: List<String>?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("username")
        val username: String?
    )
}
