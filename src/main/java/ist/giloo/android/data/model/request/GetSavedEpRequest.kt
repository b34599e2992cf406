/*
 * Request body carrying a nullable list of order strings, extending CommonPagingRequest.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class GetSavedEpRequest(
    @SerializedName("order")
    val order: List<String>?,
) : CommonPagingRequest()
