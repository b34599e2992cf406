/*
 * Holds the integer id Gson reads; an absent key leaves null.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class NoteReplyIdResponse(
    @SerializedName("id")
    val id: Int?,
)
