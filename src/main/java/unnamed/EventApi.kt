/*
 * Declares three Retrofit endpoints for events: checking a QR code, fetching the QR code for an
 * NFT transaction, and listing events page by page. Each sends a JSON body by POST and returns an
 * RxJava Observable of the reply wrapped in HttpResult. The calls share no state and need no
 * order.
 */
package unnamed


import io.reactivex.Observable
import ist.giloo.android.data.model.request.CommonPagingRequest
import ist.giloo.android.data.model.request.NftTxIdRequest
import ist.giloo.android.data.model.request.ValidateQRCodeRequest
import ist.giloo.android.data.model.response.GetEventsResponse
import ist.giloo.android.data.model.response.GetQRCodeResponse
import ist.giloo.android.data.model.response.HttpResult
import ist.giloo.android.data.model.response.ValidateQRCodeResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface EventApi {
    @Headers(
        "Content-Type: application/json",
        "accept: application/json, text/plain, */*"
    )
    /**
     * The leading slash makes Retrofit resolve this path from the root of the base URL's host, so
     * any path segment in the base URL is dropped.
     */
    @POST("/v2/events/validateQrCode")
    fun validateQrCode(@Body data: ValidateQRCodeRequest): Observable<HttpResult<ValidateQRCodeResponse>>

    @Headers(
        "Content-Type: application/json",
        "accept: application/json, text/plain, */*"
    )
    @POST("/v2/events/getQrCode")
    fun getQrCode(@Body data: NftTxIdRequest): Observable<HttpResult<GetQRCodeResponse>>

    @Headers(
        "Content-Type: application/json",
        "accept: application/json, text/plain, */*"
    )
    @POST("/v2/events/getEvents")
    fun getEvents(@Body data: CommonPagingRequest): Observable<HttpResult<GetEventsResponse>>
}
