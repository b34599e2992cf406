package ist.giloo.android.data.model.response

import unnamed.c57

/**
 * success is nullable here, so a missing key gives null rather than false.
 */
data class NoteResultResponse(
        @c57("success") val success: Boolean?
)
