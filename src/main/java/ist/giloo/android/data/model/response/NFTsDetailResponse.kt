/*
 * Holds the detail fields that Gson reads from one JSON object. Each @SerializedName maps a
 * snake_case key to a camelCase property. Every property is nullable, so a key that is absent or
 * null in the payload gives null.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only infoId is read as a number. tokenId and year stay strings, so callers must parse them
 * before any numeric use.
 */
data class NFTsDetailResponse(
    @SerializedName("animation_url")
    val animationUrl: String?,
    @SerializedName("artist_name")
    val artistName: String?,
    @SerializedName("artist_url")
    val artistUrl: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("contract_address")
    val contractAddress: String?,
    @SerializedName("contract_address_url")
    val contractAddressUrl: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("event")
    val event: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("info_id")
    val infoId: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("project_name")
    val projectName: String?,
    @SerializedName("role")
    val role: String?,
    @SerializedName("token_id")
    val tokenId: String?,
    @SerializedName("token_id_url")
    val tokenIdUrl: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("year")
    val year: String?,
)
