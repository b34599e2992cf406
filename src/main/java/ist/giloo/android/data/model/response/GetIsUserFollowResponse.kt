/*
 * Gson reads the is_followed flag, and a missing field leaves it null.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class GetIsUserFollowResponse(
    @SerializedName("is_followed")
    val isFollowed: Boolean?
)
