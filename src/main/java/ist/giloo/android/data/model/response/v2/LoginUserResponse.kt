/*
 * Wraps the token string that Gson reads from the token key.
 */
package ist.giloo.android.data.model.response.v2

import com.google.gson.annotations.SerializedName

data class LoginUserResponse(
	@field:SerializedName(value = "token")
	val token: String?
)
