/*
 * Gson parses one subscription plan entry, and every field is nullable, so any key missing from
 * the JSON becomes null.
 */
package ist.giloo.android.data.model.response.v2

import com.google.gson.annotations.SerializedName

data class GetAllPlanResponse(
        @SerializedName("id")
        val id: String?,
        @SerializedName("identifier")
        val identifier: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("amount")
        val amount: Int?,
        @SerializedName("interval")
        val interval: String?,
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("description")
        val description: String?
)
