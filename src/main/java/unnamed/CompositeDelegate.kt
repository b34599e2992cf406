package unnamed

import com.bitmovin.analytics.data.AdEventData
import com.bitmovin.analytics.data.EventData

/** The analytics HTTP backend behind a backend that keeps failed events: sends, then tells success or failure. */
interface CompositeDelegate {
    fun onEvent(data: EventData, success: CallbackAdapter, failure: FailureRelay)

    fun onAdEvent(data: AdEventData, success: CallbackAdapter, failure: FailureRelay)
}
