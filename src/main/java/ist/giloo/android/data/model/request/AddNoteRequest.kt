/*
 * Holds a new note for Gson; authorId and content are required, and episodeId defaults to null.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class AddNoteRequest(
  @SerializedName("author_id") val authorId: Int,
  @SerializedName("content") val content: String,
  @SerializedName("episode_id") val episodeId: Int? = null,
)
