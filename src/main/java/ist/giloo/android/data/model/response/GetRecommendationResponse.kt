/*
 * Gson reads a recommendation payload into a list of items, each with a product id, title, image
 * and four custom label strings.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class GetRecommendationResponse(
    @SerializedName("items") val items: List<Item?>?
) {
    /**
     * Every field is nullable, and any entry in items may itself be null.
     */
    data class Item(
        @SerializedName("customLabel01") val customLabel01: String?,
        @SerializedName("customLabel02") val customLabel02: String?,
        @SerializedName("customLabel03") val customLabel03: String?,
        @SerializedName("customLabel04") val customLabel04: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("productId") val productId: String?,
        @SerializedName("title") val title: String?
    )
}
