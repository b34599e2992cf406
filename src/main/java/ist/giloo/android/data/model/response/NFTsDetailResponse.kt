package ist.giloo.android.data.model.response

import unnamed.JsonKey

/**
 * Every field is nullable, so a payload missing any key still parses. Callers must handle null for
 * each value. Token id and year are strings while infoId is an Int, so a numeric token id is not
 * coerced and must arrive as JSON text.
 */
data class NFTsDetailResponse(
    @JsonKey("animation_url")
    val animationUrl: String?,
    @JsonKey("artist_name")
    val artistName: String?,
    @JsonKey("artist_url")
    val artistUrl: String?,
    @JsonKey("category")
    val category: String?,
    @JsonKey("contract_address")
    val contractAddress: String?,
    @JsonKey("contract_address_url")
    val contractAddressUrl: String?,
    @JsonKey("description")
    val description: String?,
    @JsonKey("event")
    val event: String?,
    @JsonKey("image")
    val image: String?,
    @JsonKey("info_id")
    val infoId: Int?,
    @JsonKey("name")
    val name: String?,
    @JsonKey("project_name")
    val projectName: String?,
    @JsonKey("role")
    val role: String?,
    @JsonKey("token_id")
    val tokenId: String?,
    @JsonKey("token_id_url")
    val tokenIdUrl: String?,
    @JsonKey("username")
    val username: String?,
    @JsonKey("year")
    val year: String?,
)
