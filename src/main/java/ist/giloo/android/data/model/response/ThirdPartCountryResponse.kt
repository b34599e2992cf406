/*
 * Gson maps a third-party location reply into the ip address with its city, region, country, org
 * and timezone, all as nullable strings.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * loc stays a single string and is not split into numbers.
 */
data class ThirdPartCountryResponse(
    @SerializedName("city") val city: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("ip") val ip: String?,
    @SerializedName("loc") val loc: String?,
    @SerializedName("org") val org: String?,
    @SerializedName("readme") val readme: String?,
    @SerializedName("region") val region: String?,
    @SerializedName("timezone") val timezone: String?
)
