package ist.giloo.android.data.model.response

import unnamed.JsonName

/**
 * The postal field is typed Any? because its JSON type is not fixed here.
 */
data class ThirdPartCountryResponseV2(
    @JsonName("city") val city: String?,
    @JsonName("country_code") val countryCode: String?,
    @JsonName("country_name") val countryName: String?,
    @JsonName("IPv4") val iPv4: String?,
    @JsonName("latitude") val latitude: Double?,
    @JsonName("longitude") val longitude: Double?,
    @JsonName("postal") val postal: Any?,
    @JsonName("state") val state: String?
)
