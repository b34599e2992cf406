/*
 * Contract for receiving analytics events and ad events, each delivered with a callback and event
 * details.
 */
package unnamed;

import com.bitmovin.analytics.data.AdEventData;
import com.bitmovin.analytics.data.EventData;

public interface AnalyticsEventListener {
    public void onEvent(EventData eventData, EventCallback callback, EventDetails details);

    public void onAdEvent(AdEventData adEventData, EventCallback callback, EventDetails details);
}
