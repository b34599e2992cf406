/*
 * Callbacks reporting that an event was sent or was dropped.
 */
package unnamed;

import com.bitmovin.analytics.data.EventData;

public interface EventListener2 {
    void onEventDropped(EventData eventData);

    void onEventSent(EventData eventData);
}
