/*
 * Retrofit interface for the user-notification endpoints. Each call POSTs with JSON content and
 * accept headers, and returns an RxJava Observable that wraps the payload in HttpResult.
 */
package unnamed





import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Body
import io.reactivex.Observable
import ist.giloo.android.data.model.request.GetUserNotificationsRequest
import ist.giloo.android.data.model.request.IdRequest
import ist.giloo.android.data.model.response.GetUserNotificationsResponse
import ist.giloo.android.data.model.response.HttpResult
import ist.giloo.android.data.model.response.UserNotificationsResultResponse

interface UserNotificationService {

    /**
     * Sends the request object as the JSON body and yields the notifications response.
     */
    @POST("/v2/userNotifications/getUserNotifications")
    @Headers("Content-Type: application/json", "accept: application/json, text/plain, */*")
    fun getUserNotifications(@Body request: GetUserNotificationsRequest): Observable<HttpResult<GetUserNotificationsResponse>>

    /**
     * Has no parameters, so the call sends no request body.
     */
    @POST("/v2/userNotifications/writeAllShowedAtByUserId")
    @Headers("Content-Type: application/json", "accept: application/json, text/plain, */*")
    fun writeAllShowedAtByUserId(): Observable<HttpResult<UserNotificationsResultResponse>>

    /**
     * Posts an IdRequest body, and its payload is a plain list of integers rather than a response
     * object.
     */
    @POST("/v2/userNotifications/writeWatchedAtById")
    @Headers("Content-Type: application/json", "accept: application/json, text/plain, */*")
    fun writeWatchedAtById(@Body request: IdRequest): Observable<HttpResult<List<Int>>>
}
