package unnamed;

import com.bitmovin.analytics.data.AdEventData;
import com.bitmovin.analytics.data.EventData;

/** The player analytics backend (its compiled name): it sends playback and ad events. */
public interface q10 {
    void sendEvent(EventData data);

    void sendAdEvent(AdEventData data);
}
