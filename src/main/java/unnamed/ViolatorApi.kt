/*
 * A Retrofit service with one JSON POST that submits a violator report and delivers the wrapped
 * response as an RxJava Observable.
 */
package unnamed


import io.reactivex.Observable
import ist.giloo.android.data.model.request.AddViolatorReportRequest
import ist.giloo.android.data.model.response.HttpResult
import ist.giloo.android.data.model.response.ViolatorResultResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ViolatorApi {

    /**
     * The fixed headers declare a JSON body and accept JSON or plain-text responses.
     */
    @POST("/v2/violators/addViolatorReport")
    @Headers(
        "Content-Type: application/json",
        "accept: application/json, text/plain, */*"
    )
    /**
     * Returns the result wrapped in HttpResult inside an Observable.
     */
    fun addViolatorReport(@Body request: AddViolatorReportRequest): Observable<HttpResult<ViolatorResultResponse>>
}
