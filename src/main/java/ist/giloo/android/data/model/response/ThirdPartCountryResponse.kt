package ist.giloo.android.data.model.response

import unnamed.JsonName

/**
 * Every field is a nullable string mapped by its JSON key; absent keys become null.
 */
data class ThirdPartCountryResponse(
    @JsonName("city") val city: String?,
    @JsonName("country") val country: String?,
    @JsonName("ip") val ip: String?,
    @JsonName("loc") val loc: String?,
    @JsonName("org") val org: String?,
    @JsonName("readme") val readme: String?,
    @JsonName("region") val region: String?,
    @JsonName("timezone") val timezone: String?
)
