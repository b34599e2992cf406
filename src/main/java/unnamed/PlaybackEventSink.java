package unnamed;

import com.bitmovin.analytics.data.AdEventData;
import com.bitmovin.analytics.data.EventData;

/**
 * Receives analytics event data and ad event data; can be enabled or disabled.
 */
public interface PlaybackEventSink {
  void sendEvent(EventData trackEvents);
  void sendAdEvent(AdEventData adEventData);
  /**
   * While disabled, the sink may drop sendEvent and sendAdEvent calls until enable is called.
   */
  void disable();
  void enable();
}
