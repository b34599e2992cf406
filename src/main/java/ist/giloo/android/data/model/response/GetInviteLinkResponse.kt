/*
 * Gson reads the invite_link field into a nullable string.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class GetInviteLinkResponse(
    @SerializedName("invite_link")
    val inviteLink: String?
)
