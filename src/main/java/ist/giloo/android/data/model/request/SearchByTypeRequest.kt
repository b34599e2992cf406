/*
 * Describes a search by query and type and inherits paging fields from CommonPagingRequest;
 * geoEnable defaults to false and is sent as "enable_geo".
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class SearchByTypeRequest(
    @SerializedName("query")
    val query: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("enable_geo")
    val geoEnable: Boolean = false
) : CommonPagingRequest()
