package ist.giloo.android.data.model.response

import unnamed.JsonName

/**
 * Every field is nullable, so a response missing any of the three keys still parses.
 */
data class GetVersionResponse(
    @JsonName("minimum_version")
    val minimumVersion: String?,
    @JsonName("platform")
    val platform: String?,
    @JsonName("recommend_version")
    val recommendVersion: String?
)
