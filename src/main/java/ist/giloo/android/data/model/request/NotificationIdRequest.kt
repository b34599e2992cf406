/*
 * Carries one nullable notification ID; the Kotlin field id maps to the JSON key
 * "notification_id".
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class NotificationIdRequest(
    @SerializedName("notification_id")
    val id: Int?
)
