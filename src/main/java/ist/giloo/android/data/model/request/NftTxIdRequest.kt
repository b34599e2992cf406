/*
 * Holds one transaction ID string, which Gson writes under the key "nft_tx_id".
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class NftTxIdRequest(
    @SerializedName("nft_tx_id")
    val nftTxId: String
)
