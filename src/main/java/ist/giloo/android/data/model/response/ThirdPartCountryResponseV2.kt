/*
 * Gson maps a second location reply shape, where the country comes as both a code and a name.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * latitude and longitude arrive as numbers, while postal is typed Any?, so it holds whatever JSON
 * type Gson finds.
 */
data class ThirdPartCountryResponseV2(
    @SerializedName("city") val city: String?,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("country_name") val countryName: String?,
    @SerializedName("IPv4") val iPv4: String?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("postal") val postal: Any?,
    @SerializedName("state") val state: String?
)
