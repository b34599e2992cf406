/*
 * Maps a Gson-parsed JSON response listing the user's NFTs. The outer class holds the page of
 * items and a total. Each item's JSON snake_case keys map to camelCase properties through
 * SerializedName. Each item nests an optional owner record. Both the list and its entries are
 * nullable, so readers must handle an absent list and null items.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The total is read separately from the list, so it need not equal the size of data.
 */
data class GetMyNFTsResponse(
    @SerializedName("data")
    val `data`: List<Data?>?,
    @SerializedName("total")
    val total: Int?,
) {
    /**
     * Gson fills these fields by reflection and does not check Kotlin nullability, so infoId,
     * tokenId and txId can still arrive as defaults or null.
     */
    data class Data(
        @SerializedName("animation_url")
        val animationUrl: String?,
        @SerializedName("artist_name")
        val artistName: String?,
        @SerializedName("artist_url")
        val artistUrl: String?,
        @SerializedName("contract_address")
        val contractAddress: String?,
        @SerializedName("contract_address_url")
        val contractAddressUrl: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("image")
        val image: String?,
        @SerializedName("info_id")
        val infoId: Int,
        @SerializedName("name")
        val name: String?,
        @SerializedName("owner")
        val owner: Owner?,
        @SerializedName("project_name")
        val projectName: String?,
        @SerializedName("token_id")
        val tokenId: Int,
        @SerializedName("token_id_url")
        val tokenIdUrl: String?,
        @SerializedName("traits")
        val traits: Map<String, String>?,
        @SerializedName("tx_id")
        val txId: String
    ) {
        /**
         * Owner is null when the item's owner key is missing or null in the JSON.
         */
        data class Owner(
            @SerializedName("avatar_url")
            val avatarUrl: String,
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
            @SerializedName("privy_wallet_address")
            val privyWalletAddress: String,
            @SerializedName("username")
            val username: String
        )
    }
}
