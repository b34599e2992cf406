/*
 * Request body wrapping one non-null token string under the JSON key "token".
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class GoogleSignInRequest(
    @SerializedName("token")
    val token: String
)
