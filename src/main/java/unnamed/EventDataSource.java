package unnamed;

import com.bitmovin.analytics.data.AdEventData;
import com.bitmovin.analytics.data.EventData;

/** Where the analytics events that wait to be sent are kept: c takes the next event, k the next ad event (null when none waits). */
public interface EventDataSource {
    EventData c();

    AdEventData k();
}
