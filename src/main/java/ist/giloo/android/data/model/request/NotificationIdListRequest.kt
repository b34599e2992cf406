/*
 * Wraps a nullable list of notification IDs, which Gson writes under the key "ids".
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class NotificationIdListRequest(
    @SerializedName("ids")
    val ids: List<Int>?
)
