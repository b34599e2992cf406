/*
 * Request body with nullable content and id, both required arguments, plus an attachmentLink that
 * defaults to null so callers may skip it.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class ModifyNoteReplyRequest(
    @SerializedName("content")
    val content: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("attachment_link")
    val attachmentLink:String?=null
)
