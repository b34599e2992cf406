/*
 * Carries one nullable keyword and inherits its other fields from CommonPagingRequest.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class RemoveRecentKeywordRequest(
    @SerializedName("keyword")
    val keyword: String?
) : CommonPagingRequest()
