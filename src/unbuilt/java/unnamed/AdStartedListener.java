/*
 * Handles a Bitmovin AdStarted player event for the adapter. It takes the event's Ad and queues an
 * AdStartedTask on the adapter's event dispatcher, logging any exception instead of rethrowing it.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.util.Log;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.event.PlayerEvent;

public final class AdStartedListener extends Lambda implements Function1 {
    public final BitmovinAdapter adapter;

    public AdStartedListener(BitmovinAdapter bitmovinAdapter) {
        super(1);
        this.adapter = bitmovinAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        PlayerEvent.AdStarted adStarted = (PlayerEvent.AdStarted) obj;
        // A null event throws here, before the try block, so that failure is not logged and
        // reaches the caller.
        adStarted.getClass();
        try {
            Ad ad = adStarted.getAd();
            // Ads without an Ad object are ignored rather than dispatched.
            if (ad != null) {
                BitmovinAdapter bitmovinAdapter = this.adapter;
                bitmovinAdapter.eventDispatcher.dispatch(new AdStartedTask(bitmovinAdapter, ad));
            }
        } catch (Exception e) {
            Log.e("BitmovinSdkAdAdapter", "On Ad Started", e);
        }
        return UnitObject.INSTANCE;
    }
}
