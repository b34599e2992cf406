package ist.giloo.android.data.model.response.v2

import unnamed.JsonField

/**
 * Either version string may be null when the server omits it.
 */
data class GetVersionResponse(
    @JsonField("minimum_version")
    val minimumVersion: String?,
    @JsonField("recommend_version")
    val recommendVersion: String?
)
