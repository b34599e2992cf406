package ist.giloo.android.data.model.response

import unnamed.c57

/**
 * success is nullable, so callers must treat null apart from false.
 */
data class RemoveNotesResponse(
        @c57("success") val success: Boolean?
)
