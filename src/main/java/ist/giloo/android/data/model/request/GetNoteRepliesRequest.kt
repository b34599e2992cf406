/*
 * Request body for note replies. It combines a nested filter with Sort entries and extends
 * CommonPagingRequest.
 */
package ist.giloo.android.data.model.request

import ist.giloo.android.data.model.bean.Sort
import com.google.gson.annotations.SerializedName

data class GetNoteRepliesRequest (
    @SerializedName("filter")
    val filter: Filter?,
    @SerializedName("sorts")
    val sorts: List<Sort>?
) : CommonPagingRequest() {
    /**
     * The JSON keys mix camelCase mainQuery with snake_case note_id and parent_id.
     */
    data class Filter(
        @SerializedName("mainQuery")
        val mainQuery: String?,
        @SerializedName("note_id")
        val noteId: Int?,
        @SerializedName("parent_id")
        val parentId: Int?
    )
}
