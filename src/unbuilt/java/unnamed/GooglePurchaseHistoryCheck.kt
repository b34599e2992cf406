/*
 * Sends one Google purchase history check for a stored package, product, purchase time and token
 * through the purchase repository's API, and returns the server result as a wildcard HttpResult.
 */
package unnamed

import ist.giloo.android.data.model.request.CheckGooglePurchaseHistoryRequest

class GooglePurchaseHistoryCheck(
    private val repository: PlaylistRepository,
    private val packageName: String,
    private val productId: String,
    private val purchaseTime: Long,
    private val purchaseToken: String
) {

    suspend fun execute(): ist.giloo.android.data.model.response.v2.HttpResult<*> {
        return repository.purchaseRepository.api.checkGooglePurchaseHistory(
            CheckGooglePurchaseHistoryRequest(
                packageName,
                productId,
                purchaseTime,
                "",
                purchaseToken
            )
        )
    }
}
