package unnamed

import com.google.gson.annotations.SerializedName

/** What the campaign SDK sends the campaign server when its socket connects ("init"). */
class InitData(
    var uuid: String?,
    var usid: String?,
    var sid: String?,
    @SerializedName("page_types") val pageTypes: ArrayList<PageType>,
    @SerializedName("is_login") val loggedIn: Boolean?,
    @SerializedName("item_price") val itemPrice: Float?,
    @SerializedName("cart_price") val cartPrice: Float?,
    val url: String? = null
)
