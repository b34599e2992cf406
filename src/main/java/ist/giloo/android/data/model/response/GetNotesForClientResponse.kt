/*
 * Gson-parsed response wrapping a nullable list of Note beans and a nullable total count.
 */
package ist.giloo.android.data.model.response

import ist.giloo.android.data.model.bean.v2.Note
import com.google.gson.annotations.SerializedName

data class GetNotesForClientResponse(
    @SerializedName("data")
    val `data`: List<Note>?,
    @SerializedName("total")
    val total: Int?
)
