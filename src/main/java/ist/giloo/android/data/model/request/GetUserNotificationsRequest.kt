/*
 * Request body whose userId defaults to null, so callers may leave it out; it extends
 * CommonPagingRequest.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class GetUserNotificationsRequest(
    @SerializedName("userId")
    val userId: String?=null
) : CommonPagingRequest()
