package ist.giloo.android.data.model.response

import unnamed.c57

/**
 * status is the only top-level field declared non-null, so callers can read it without a null
 * check. The other fields may be absent.
 */
data class ValidateQRCodeResponse(
    @c57("contract_address")
    val contractAddress: String?,
    @c57("contract_address_url")
    val contractAddressUrl: String?,
    @c57("image")
    val image: String?,
    @c57("owner")
    val owner: Owner?,
    @c57("product_name")
    val productName: String?,
    @c57("project_name")
    val projectName: String?,
    @c57("status")
    val status: String,
    @c57("token_id")
    val tokenId: Int?
) {
    /**
     * Within Owner, only id is non-null; the other profile fields may be absent.
     */
    data class Owner(
        @c57("avatar_url")
        val avatarUrl: String?,
        @c57("id")
        val id: Int,
        @c57("name")
        val name: String?,
        @c57("privy_wallet_address")
        val privyWalletAddress: String?,
        @c57("username")
        val username: String?
    )

    /**
     * status is kept as a raw String, not this enum. Match it against postValue, and expect
     * unknown strings to match no constant.
     */
    enum class STATUS(val postValue: String) {
        VALID(postValue = "valid"),
        INVALID(postValue = "invalid"),
        EXPIRED(postValue = "expired"),
        ALREADY_USED(postValue = "already_used")
    }
}
