package unnamed;

import com.bitmovin.analytics.data.AdEventData;
import com.bitmovin.analytics.data.EventData;

/** The player analytics backend: it sends playback and ad events. */
public interface AnalyticsEventSender {
    void sendEvent(EventData data);

    void sendAdEvent(AdEventData data);
}
