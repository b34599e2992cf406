/*
 * Tags analytics samples as server-side ad samples while state is AD_RUNNING, and sends at most
 * one error ad event per ClockSource. In any other state every method returns without changes. The
 * ClockSource passed in serves as the lock, the config holder, the event source and the sender.
 */
package unnamed;

import com.bitmovin.analytics.data.AdEventData;
import com.bitmovin.analytics.data.EventData;

import java.util.UUID;

public final class ServerSideAdTracker implements AdTracker, PartialResultHandler {
    public final ClockSource lock;
    public AdState state;
    public int adIndex;

    public ServerSideAdTracker(final AdPlayerSource source, final ClockSource lock) {
        this.lock = lock;
        // Starts outside an ad, with adIndex at -1, until other code changes these fields.
        this.state = AdState.NOT_ACTIVE;
        this.adIndex = -1;
    }

    @Override
	public final void onEventDropped(final EventData eventData) {
        if (this.state != AdState.AD_RUNNING) {
            return;
        }
        // Dropped samples also get adIndex, which onEventSent does not set; id, system and
        // position are cleared in both methods.
        eventData.setAd(2);
        eventData.setAdId((String)null);
        eventData.setAdSystem((String)null);
        eventData.setAdPosition((String)null);
        eventData.setSsaiRelatedSample(true);
        eventData.setAdIndex(this.adIndex);
    }

    @Override
	public final void onEventSent(final EventData eventData) {
        if (this.state != AdState.AD_RUNNING) {
            return;
        }
        eventData.setAd(2);
        eventData.setAdId((String)null);
        eventData.setAdSystem((String)null);
        eventData.setAdPosition((String)null);
        eventData.setSsaiRelatedSample(true);
    }

    // Sends at most one error sample while a server-side ad is running.
    public final void reportError(final int errorCode, final String errorMessage) {
        if (this.state != AdState.AD_RUNNING) {
            return;
        }
        final ClockSource lock = this.lock;
        final int adIndex = this.adIndex;
        synchronized (lock) {
            // With tracking disabled nothing is sent and errorSent stays false, so an error after
            // tracking is enabled can still be sent.
            if (((AdTrackingConfig)lock.config).enabled) {
                // errorSent is a field of the shared ClockSource, so once it is set every tracker
                // using that object skips later errors.
                if (lock.errorSent) {
                    return;
                }
                lock.errorSent = true;
                final AdEventData adEventData = AdEventDataFactory.fromEventData(((EventDataProvider)lock.dataProvider).createEventData(), AdInsertionType.SERVER_SIDE);
                // Each error event gets a new random impression id.
                final String uuid = UUID.randomUUID().toString();
                adEventData.setAdImpressionId(uuid);
                adEventData.setAdId((String)null);
                adEventData.setAdSystem((String)null);
                adEventData.setAdPosition((String)null);
                adEventData.setAdIndex(adIndex);
                adEventData.setErrorMessage(errorMessage);
                adEventData.setErrorCode(errorCode);
                lock.sendAdEvent(adEventData);
                lock.flush();
            }
        }
    }
}
