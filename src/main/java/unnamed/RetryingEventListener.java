package unnamed;

import com.bitmovin.analytics.data.AdEventData;
import com.bitmovin.analytics.data.EventData;

/**
 * The long-term retrying analytics listener: it hands each event on, and after each one that was
 * sent it also sends the events that still wait in its data source.
 */
public final class RetryingEventListener implements AnalyticsEventListener {
    public final AnalyticsEventListener inner;
    public final EventDataSource waiting;

    public RetryingEventListener(AnalyticsEventListener inner, EventDataSource waiting) {
        this.inner = inner;
        this.waiting = waiting;
    }

    @Override
    public void onEvent(EventData eventData, EventCallback callback, EventDetails details) {
        inner.onEvent(eventData, callback, () -> {
            if (details != null) {
                details.onComplete();
            }
            sendWaiting();
        });
    }

    @Override
    public void onAdEvent(AdEventData adEventData, EventCallback callback, EventDetails details) {
        inner.onAdEvent(adEventData, callback, () -> {
            if (details != null) {
                details.onComplete();
            }
            sendWaiting();
        });
    }

    private void sendWaiting() {
        EventData next = waiting.c();
        if (next != null) {
            onEvent(next, null, null);
            return;
        }
        AdEventData nextAd = waiting.k();
        if (nextAd != null) {
            onAdEvent(nextAd, null, null);
        }
    }
}
