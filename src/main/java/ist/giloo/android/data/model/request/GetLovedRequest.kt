/*
 * Request body for loved items. The username is non-null, and the order is an optional list of
 * strings.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

class GetLovedRequest(
    @SerializedName("username")
    val username: String,

    @SerializedName("order")
    val order: List<String>?
): CommonPagingRequest()
