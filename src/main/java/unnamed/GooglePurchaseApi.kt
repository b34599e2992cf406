/*
 * Declares one suspending Retrofit POST that sends a CheckGooglePurchaseHistoryRequest and parses
 * the reply as HttpResult of IsSuccessResponse.
 */
package unnamed

import retrofit2.http.POST
import ist.giloo.android.data.model.request.CheckGooglePurchaseHistoryRequest
import ist.giloo.android.data.model.response.IsSuccessResponse
import ist.giloo.android.data.model.response.v2.HttpResult

interface GooglePurchaseApi {

    @POST("/v2/payment/checkGooglePurchaseHistory")
   suspend fun checkGooglePurchaseHistory(@tb0 checkGooglePurchaseHistoryRequest: CheckGooglePurchaseHistoryRequest):HttpResult<IsSuccessResponse>
}
