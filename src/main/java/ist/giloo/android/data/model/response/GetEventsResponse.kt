package ist.giloo.android.data.model.response

import unnamed.JsonName

/**
 * Both fields are nullable, so an absent "data" or "total" key decodes to null rather than
 * failing.
 */
data class GetEventsResponse(
    @JsonName("data")
    val data: List<Data>?,
    @JsonName("total")
    val total: Int?
) {
    /**
     * eventId is non-nullable, unlike the other fields, so every event entry must carry
     * "event_id".
     */
    data class Data(
        @JsonName("event_id")
        val eventId: Int,
        @JsonName("event_name")
        val eventName: String?,
        @JsonName("period_end")
        val periodEnd: String?,
        @JsonName("period_start")
        val periodStart: String?
    )
}
