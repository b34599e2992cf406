/*
 * Gson model of a Google sign-in result: a nullable new-member flag and a nullable token.
 */
package ist.giloo.android.data.model.response.v2

import com.google.gson.annotations.SerializedName

data class GoogleSignInResponse(
    @SerializedName(value = "is_new_member")
    val isNewMember: Boolean?,

    @SerializedName(value = "token")
    val token: String?
)
