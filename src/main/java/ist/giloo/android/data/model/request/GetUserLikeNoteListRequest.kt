/*
 * Request body sending a nullable note id under the JSON key "note_id", extending
 * CommonPagingRequest.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class GetUserLikeNoteListRequest(
    @SerializedName("note_id")
    
    val noteId: Int?
) : CommonPagingRequest()
