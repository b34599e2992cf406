/*
 * GetRecUser request body. Its optional filter holds a nullable is_followed flag, and it extends
 * CommonPagingRequest.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class GetRecUserRequest(
    @SerializedName("filter")
    val filter: Filter?
): CommonPagingRequest() {

    data class Filter(
        @SerializedName("is_followed")
        val isFollowed: Boolean?
    )
}
