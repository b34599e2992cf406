package ist.giloo.android.data.model.response

import unnamed.c57

/**
 * success is non-null Boolean, unlike the nullable flags in the note responses.
 */
data class PlaylistResultResponse(
        @c57("success") val success: Boolean
)
