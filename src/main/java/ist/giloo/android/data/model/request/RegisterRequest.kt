/*
 * Holds a non-null email and password, each under its own JSON key.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
)
