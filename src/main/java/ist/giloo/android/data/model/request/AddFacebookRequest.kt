package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Holds the Facebook access token as a required string under the key "token".
 */
data class AddFacebookRequest(
    @SerializedName("token")
    val token: String
)
