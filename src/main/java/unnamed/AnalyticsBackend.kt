package unnamed

import com.bitmovin.analytics.data.AdEventData
import com.bitmovin.analytics.data.EventData

/** Where the player analytics collector sends its events and ad events, with or without callbacks. */
interface AnalyticsBackend {
    fun onEvent(data: EventData, success: SuccessCallback?, failure: FailureCallback?)

    fun onAdEvent(data: AdEventData, success: SuccessCallback?, failure: FailureCallback?)

    fun sendSimpleEvent(data: EventData)

    fun sendAdEvent(data: AdEventData)
}
