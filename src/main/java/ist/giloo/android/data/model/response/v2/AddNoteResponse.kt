/*
 * Gson maps the JSON keys content and id onto a created note.
 */
package ist.giloo.android.data.model.response.v2

import com.google.gson.annotations.SerializedName

data class AddNoteResponse(
        @SerializedName("content")
        val content: String,
        @SerializedName("id")
        val id: Int
)
