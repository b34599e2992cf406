package ist.giloo.android.data.model.response.v2

import unnamed.c57

/**
 * isLiked is nullable, so callers must treat null apart from false.
 */
data class IsLikedResponse(
	@field:c57(value = "is_liked")
	val isLiked: Boolean?
)
