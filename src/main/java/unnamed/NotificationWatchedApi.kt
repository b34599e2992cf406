/*
 * Declares one suspending Retrofit POST that sends a notification id as the request body to mark
 * it watched, returning a wrapped empty result.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.POST
import ist.giloo.android.data.model.request.NotificationIdRequest
import ist.giloo.android.data.model.response.v2.HttpResult

internal interface NotificationWatchedApi {

    @POST("/v2/userNotifications/writeWatchedAtByNotificationId")
    suspend fun markWatched(@Body request: NotificationIdRequest): HttpResult<EmptyResponseData>
}
