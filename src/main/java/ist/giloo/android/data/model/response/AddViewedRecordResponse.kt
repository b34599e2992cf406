package ist.giloo.android.data.model.response

import unnamed.c57

/**
 * Only the record id is read from this response.
 */
data class AddViewedRecordResponse(
    @c57("id") val id : Int
)
