package unnamed;

import com.bitmovin.analytics.data.EventData;

/** A player analytics collector's session: its id, and where its event records go. */
public interface CollectorSession {
    String getSessionId();

    void sendEvent(EventData data);
}
