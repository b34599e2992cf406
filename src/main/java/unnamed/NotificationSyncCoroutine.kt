/*
 * Deletes one server-side notification when the shared network flag says the device is online,
 * running the blocking API call on the IO dispatcher.
 */
package unnamed

import ist.giloo.android.data.model.request.NotificationIdRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationSyncCoroutine(
    private val notificationRepo: SplashViewModel,
    private val notificationId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = deleteIfAllowed()

    suspend fun deleteIfAllowed() {
        // When offline, nothing is sent and the deletion is simply skipped.
        if (!notificationRepo.networkFlow.value) {
            return
        }

        withContext(Dispatchers.IO) {
            deleteNotification()
        }
    }

    suspend fun deleteNotification() {
        notificationRepo.repository.api.deleteNotification(NotificationIdRequest(notificationId)).blockingFirst()
    }
}
