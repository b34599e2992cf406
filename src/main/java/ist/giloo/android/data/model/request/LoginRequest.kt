/*
 * Pairs a non-null email with a non-null password, each under its own JSON key.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
)
