package ist.giloo.android.data.model.response.v2

import unnamed.c57

/**
 * token is nullable; check it before storing or using it.
 */
data class LoginUserResponse(
	@field:c57(value = "token")
	val token: String?
)
