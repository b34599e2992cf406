package ist.giloo.android.data.model.response

import unnamed.JsonName

/**
 * A missing "is_followed" key yields null, distinct from false.
 */
data class GetIsUserFollowResponse(
    @JsonName("is_followed")
    val isFollowed: Boolean?
)
