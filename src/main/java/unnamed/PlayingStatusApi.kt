/*
 * Declares a Retrofit endpoint that posts an SIdRequest as JSON and emits, as an RxJava
 * Observable, whether another device is playing.
 */
package unnamed


import io.reactivex.Observable
import ist.giloo.android.data.model.request.SIdRequest
import ist.giloo.android.data.model.response.HttpResult
import ist.giloo.android.data.model.response.IsOtherDevicePlayingResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PlayingStatusApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL.
     */
    @POST("/v2/playingStatus/checkIsOtherDevicePlaying")
    @Headers(
        "Content-Type: application/json",
        "accept: application/json, text/plain, */*"
    )
    fun checkIsOtherDevicePlaying(
        @Body isOtherDevicePlayingRequest: SIdRequest,
    ): Observable<HttpResult<IsOtherDevicePlayingResponse>>
}
