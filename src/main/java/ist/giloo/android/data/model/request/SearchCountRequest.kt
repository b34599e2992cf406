/*
 * Holds a query and a geo flag that defaults to false, with no type field and no paging base.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class SearchCountRequest(
    @SerializedName("query")
    val query: String?,

    @SerializedName("enable_geo")
    val geoEnable: Boolean = false
)
