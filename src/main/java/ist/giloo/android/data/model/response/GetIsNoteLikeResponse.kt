package ist.giloo.android.data.model.response

import unnamed.JsonName

/**
 * Count, liked flag and user list arrive independently, each possibly null.
 */
data class GetIsNoteLikeResponse(
    @JsonName("count")
    val count: Int?,
    @JsonName("is_liked")
    val isLiked: Boolean?,
    @JsonName("users")
    val users: List<String>?
)
