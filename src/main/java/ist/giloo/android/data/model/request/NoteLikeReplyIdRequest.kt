/*
 * Carries one nullable reply ID, which Gson writes under the key "reply_id".
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class NoteLikeReplyIdRequest(
    @SerializedName("reply_id")
    val replyId: Int?
)
