/*
 * Models the JSON reply to validating a QR code: the token's contract, its product, project and
 * owner, plus a status string. Gson fills each property by its @SerializedName key.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class ValidateQRCodeResponse(
    @SerializedName("contract_address")
    val contractAddress: String?,
    @SerializedName("contract_address_url")
    val contractAddressUrl: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("owner")
    val owner: Owner?,
    @SerializedName("product_name")
    val productName: String?,
    @SerializedName("project_name")
    val projectName: String?,
    @SerializedName("status")
    val status: String,
    @SerializedName("token_id")
    val tokenId: Int?
) {
    data class Owner(
        @SerializedName("avatar_url")
        val avatarUrl: String?,
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String?,
        @SerializedName("privy_wallet_address")
        val privyWalletAddress: String?,
        @SerializedName("username")
        val username: String?
    )

    /**
     * Lists the wire values that the status string can be matched against. Status itself stays a
     * plain String, so comparing it needs postValue, such as "already_used", not the enum name.
     */
    enum class STATUS(val postValue: String) {
        VALID(postValue = "valid"),
        INVALID(postValue = "invalid"),
        EXPIRED(postValue = "expired"),
        ALREADY_USED(postValue = "already_used")
    }
}
