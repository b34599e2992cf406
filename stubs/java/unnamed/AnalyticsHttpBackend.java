// Stand-in for the player analytics collector's HTTP backend (the player SDK and its analytics
// service are not served): it keeps each event it is handed, in order, and reports it sent.
package unnamed;

import android.content.Context;

import com.bitmovin.analytics.data.AdEventData;
import com.bitmovin.analytics.data.EventData;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsHttpBackend implements AnalyticsEventListener {
    public final Context context;
    public final AnalyticsConfig config;
    public final List<Object> sent = new ArrayList<>();

    public AnalyticsHttpBackend(Context context, AnalyticsConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public void onEvent(EventData eventData, EventCallback callback, EventDetails details) {
        sent.add(eventData);
        if (details != null) {
            details.onComplete();
        }
    }

    @Override
    public void onAdEvent(AdEventData adEventData, EventCallback callback, EventDetails details) {
        sent.add(adEventData);
        if (details != null) {
            details.onComplete();
        }
    }
}
