/*
 * Gson reads a like count, a liked flag and a list of user strings, and each may be null.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class GetIsNoteLikeResponse(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("is_liked")
    val isLiked: Boolean?,
    @SerializedName("users")
    val users: List<String>?
)
