/*
 * Request body with nullable order strings and username, extending CommonPagingRequest; neither
 * has a default, so both must be passed.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class GetWatchedRequest(
    @SerializedName("order")
    val order: List<String>?,
    @SerializedName("username")
    val username: String?
) : CommonPagingRequest()
