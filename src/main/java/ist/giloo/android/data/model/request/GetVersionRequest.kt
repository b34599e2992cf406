/*
 * Standalone request body holding a nullable platform string, with no paging base class.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class GetVersionRequest(
    @SerializedName("platform")
    val platform: String?
)
