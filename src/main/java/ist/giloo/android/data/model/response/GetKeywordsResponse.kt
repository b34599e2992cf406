/*
 * Gson reads a single nullable string from the keyword field.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class GetKeywordsResponse(
    @SerializedName("keyword")
    val keyword: String?
)
