/*
 * Carries one success flag reporting whether a server request worked.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class IsSuccessResponse(
    @SerializedName("success")
    val success: Boolean
)
