/*
 * Holds a like count, a liked flag and a liker list, and builds a flipped copy on toggle.
 */
package ist.giloo.android.data.model.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class Likes(
    @SerializedName("count")
    var count: Int?,
    @SerializedName("is_liked")
    var isLiked: Boolean?,
    @SerializedName("users")
    var users: List<String>?
)
    : Serializable
{
    fun toggle(userId: String): Likes
    {
        val likedStatus = isLiked ?: false
        // A null flag counts as not liked. Liking adds the user to the front of the list, and
        // unliking filters them out. A null count becomes 1 on like and 0 on unlike, and a liked
        // count of 3 becomes 2.
        return copy(
            isLiked = !likedStatus,
            count = if(!likedStatus) (count ?: 0) + 1 else (count ?: 1) - 1,
            users = if (!likedStatus) {
                listOf(userId) + (users ?: emptyList())
            } else
            {
                users?.filter { it != userId}
            }
        )
    }
}
