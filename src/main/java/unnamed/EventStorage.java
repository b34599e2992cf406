package unnamed;

import com.bitmovin.analytics.data.AdEventData;
import com.bitmovin.analytics.data.EventData;

/** The analytics collector's store of events not sent yet (played and ad events), oldest read first. */
public interface EventStorage {
    void storeEvent(EventData data);

    void storeAdEvent(AdEventData data);

    /** The oldest stored event, taken out of the store, or null when none is left. */
    EventData readEventData();

    AdEventData readAdEventData();

    void clear();
}
