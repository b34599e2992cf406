package ist.giloo.android.data.model.response

import unnamed.JsonKey

/**
 * A null success means the key was absent. Callers should not read that as true or false.
 */
data class NoteLikeReplyResponse(
    @JsonKey("success")
    val success: Boolean?,
)
