/*
 * Request body combining a nullable list of Sort values as the order with a nullable username,
 * extending CommonPagingRequest; here each order entry is a Sort rather than a string.
 */
package ist.giloo.android.data.model.request

import ist.giloo.android.data.model.bean.Sort
import com.google.gson.annotations.SerializedName

data class NFTListByUsernameRequest(
    @SerializedName("order")
    val order: List<Sort>?,
    @SerializedName("username")
    val username: String?,
) : CommonPagingRequest()
