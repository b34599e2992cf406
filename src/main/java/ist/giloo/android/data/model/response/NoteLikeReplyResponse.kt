/*
 * Gson reads the success flag; a missing key leaves it null.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class NoteLikeReplyResponse(
    @SerializedName("success")
    val success: Boolean?,
)
