/*
 * Carries one nullable integer ID, which Gson writes under the plain key "id".
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class NoteReplyIdRequest(
    @SerializedName("id")
    val id: Int?
)
