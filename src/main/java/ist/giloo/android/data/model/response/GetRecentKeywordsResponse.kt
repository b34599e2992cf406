/*
 * Holds one recent search keyword and its creation time as Gson reads them.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class GetRecentKeywordsResponse(
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("keyword") val keyword: String?
)
