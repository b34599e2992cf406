package ist.giloo.android.data.model.response

import unnamed.c57

/**
 * success is nullable, so a missing value stays null and is not the same as false.
 */
data class UserResultResponse(
    @c57("success")
    val success: Boolean?,
)
