package ist.giloo.android.data.model.request

import unnamed.SerializedName

/**
 * userId defaults to null, so callers may omit it entirely.
 */
data class GetUserNotificationsRequest(
    @SerializedName("userId")
    val userId: String?=null
) : CommonPagingRequest()
