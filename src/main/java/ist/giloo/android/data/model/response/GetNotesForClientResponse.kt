package ist.giloo.android.data.model.response

import ist.giloo.android.data.model.bean.v2.Note
import unnamed.c57

/**
 * Replies and client notes share this data and total paging shape.
 */
data class GetNotesForClientResponse(
    @c57("data")
    val `data`: List<Note>?,
    @c57("total")
    val total: Int?
)
