package unnamed

import ist.giloo.android.data.model.request.GetUserNotificationsRequest
import ist.giloo.android.data.model.request.IdRequest
import ist.giloo.android.data.model.response.GetUserNotificationsResponse
import ist.giloo.android.data.model.response.HttpResult
import ist.giloo.android.data.model.response.UserNotificationsResultResponse

/**
 * Every call is a JSON POST under /v2/userNotifications and returns its body wrapped in
 * HttpResult.
 */
interface UserNotificationService {

    @PostRequest("/v2/userNotifications/getUserNotifications")
    @RequestHeaders(["Content-Type: application/json", "accept: application/json, text/plain, */*"])
    fun getUserNotifications(@JsonBody request: GetUserNotificationsRequest): ApiSingle<HttpResult<GetUserNotificationsResponse>>

    /**
     * Unlike the other two calls, this one sends no request body.
     */
    @PostRequest("/v2/userNotifications/writeAllShowedAtByUserId")
    @RequestHeaders(["Content-Type: application/json", "accept: application/json, text/plain, */*"])
    fun writeAllShowedAtByUserId(): ApiSingle<HttpResult<UserNotificationsResultResponse>>

    /**
     * Sends a single IdRequest, and the result is a list of Int.
     */
    @PostRequest("/v2/userNotifications/writeWatchedAtById")
    @RequestHeaders(["Content-Type: application/json", "accept: application/json, text/plain, */*"])
    fun writeWatchedAtById(@JsonBody request: IdRequest): ApiSingle<HttpResult<List<Int>>>
}
