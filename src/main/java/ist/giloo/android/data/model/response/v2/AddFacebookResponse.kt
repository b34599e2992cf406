/*
 * Gson-parsed reply to adding a Facebook login; both fields are nullable, so missing keys become
 * null.
 */
package ist.giloo.android.data.model.response.v2

import com.google.gson.annotations.SerializedName

data class AddFacebookResponse(
        @SerializedName("is_new_member")
        val isNewMember: Boolean?,
        @SerializedName("token")
        val token: String?
)
