package ist.giloo.android.data.model.response

import unnamed.JsonName

/**
 * The link is nullable; callers must handle a response without "invite_link".
 */
data class GetInviteLinkResponse(
    @JsonName("invite_link")
    val inviteLink: String?
)
