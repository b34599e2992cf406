/*
 * Gson maps a JSON body with an event list and a total count onto these classes, and either may be
 * null.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class GetEventsResponse(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("total")
    val total: Int?
) {
    /**
     * Only eventId is non-nullable, and the period bounds stay as raw, unparsed strings.
     */
    data class Data(
        @SerializedName("event_id")
        val eventId: Int,
        @SerializedName("event_name")
        val eventName: String?,
        @SerializedName("period_end")
        val periodEnd: String?,
        @SerializedName("period_start")
        val periodStart: String?
    )
}
