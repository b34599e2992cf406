/*
 * Request body pairing nullable order strings with a nullable username, extending
 * CommonPagingRequest; neither has a default, so both must be passed.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class GetUserPlayListRequest(
    @SerializedName("order")
    val order: List<String>?,
    @SerializedName("username")
    val username: String?
) : CommonPagingRequest()
