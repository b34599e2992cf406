/*
 * Gson maps this JSON into a list of recommended users plus a total count. Every field is
 * nullable, so a missing key leaves null instead of failing.
 */
package ist.giloo.android.data.model.response.v2

import com.google.gson.annotations.SerializedName

data class GetRecommendUsersResponse(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("total")
    val total: Int?
) {
    /**
     * isFollowed is the only var, so a follow toggle can be written onto an existing item in
     * place.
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
        @SerializedName("username")
        val username: String?
    )
}
