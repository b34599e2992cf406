/*
 * Gson shape of a client's note page: `Note` items plus total, null when absent.
 */
package ist.giloo.android.data.model.response.v2

import ist.giloo.android.data.model.bean.v2.Note
import com.google.gson.annotations.SerializedName

data class GetNotesForClientResponse(
    @SerializedName("data")
    val data: List<Note>?,
    @SerializedName("total")
    val total: Int?
)
