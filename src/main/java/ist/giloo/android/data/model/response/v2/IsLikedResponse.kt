/*
 * Wraps the nullable liked flag that Gson reads from the is_liked key.
 */
package ist.giloo.android.data.model.response.v2

import com.google.gson.annotations.SerializedName

data class IsLikedResponse(
	@field:SerializedName(value = "is_liked")
	val isLiked: Boolean?
)
