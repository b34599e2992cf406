package unnamed;

import com.bitmovin.analytics.data.EventData;

/** Makes the player analytics collector's event records, filled with the session's current values. */
public interface EventDataFactory {
    EventData create();
}
