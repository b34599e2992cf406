package ist.giloo.android.data.model.response

import unnamed.JsonKey

/**
 * A null id means the response carried no id. Check for null before using the value as a reply
 * reference.
 */
data class NoteReplyIdResponse(
    @JsonKey("id")
    val id: Int?,
)
