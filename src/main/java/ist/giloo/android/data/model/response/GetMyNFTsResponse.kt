package ist.giloo.android.data.model.response

import unnamed.c57

/**
 * Both the list and its elements are nullable, so callers must skip null entries and treat a
 * missing list as empty.
 */
data class GetMyNFTsResponse(
    @c57("data")
    val `data`: List<Data?>?,
    @c57("total")
    val total: Int?,
) {
    /**
     * Only infoId, tokenId and txId are non-null; the other fields may be absent and need a
     * fallback.
     */
    data class Data(
        @c57("animation_url")
        val animationUrl: String?,
        @c57("artist_name")
        val artistName: String?,
        @c57("artist_url")
        val artistUrl: String?,
        @c57("contract_address")
        val contractAddress: String?,
        @c57("contract_address_url")
        val contractAddressUrl: String?,
        @c57("description")
        val description: String?,
        @c57("image")
        val image: String?,
        @c57("info_id")
        val infoId: Int,
        @c57("name")
        val name: String?,
        @c57("owner")
        val owner: Owner?,
        @c57("project_name")
        val projectName: String?,
        @c57("token_id")
        val tokenId: Int,
        @c57("token_id_url")
        val tokenIdUrl: String?,
        @c57("traits")
        val traits: Map<String, String>?,
        @c57("tx_id")
        val txId: String
    ) {
        /**
         * Every owner field is non-null, unlike the enclosing item.
         */
        data class Owner(
            @c57("avatar_url")
            val avatarUrl: String,
            @c57("id")
            val id: Int,
            @c57("name")
            val name: String,
            @c57("privy_wallet_address")
            val privyWalletAddress: String,
            @c57("username")
            val username: String
        )
    }
}
