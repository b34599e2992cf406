package ist.giloo.android.data.model.response

import unnamed.c57

/**
 * A missing list or total should be treated as empty or zero.
 */
data class GetNoteRepliesResponse(
    @c57("data")
    val `data`: List<NoteReplyResponse>?,
    @c57("total")
    val total: Int?
)
