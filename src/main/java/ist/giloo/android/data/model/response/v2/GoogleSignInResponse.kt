package ist.giloo.android.data.model.response.v2

import unnamed.c57

/**
 * Both fields are nullable, so a missing token must be checked before use.
 */
data class GoogleSignInResponse(
    @c57(value = "is_new_member")
    val isNewMember: Boolean?,

    @c57(value = "token")
    val token: String?
)
