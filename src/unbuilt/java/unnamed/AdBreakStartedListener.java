/*
 * Turns a player ad-break-started callback into an AdBreakStartedEvent posted on the owning
 * AdAdapter's event bus. Events without an ad break are skipped, and any exception is logged
 * rather than thrown, so invoke always returns UnitObject.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.util.Log;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.event.PlayerEvent;

public final class AdBreakStartedListener extends Lambda implements Function1 {

    public final AdAdapter owner;

    public AdBreakStartedListener(AdAdapter adapter) {
        // Arity 1 matches Function1's single-argument invoke.
        super(1);
        this.owner = adapter;
    }

    @Override
    public final Object invoke(Object o) {
        PlayerEvent.AdBreakStarted event = (PlayerEvent.AdBreakStarted) o;

        // The cast happens before this try, so a wrong argument type is not caught here.
        try {
            AdBreak adBreak = event.getAdBreak();
            if (adBreak != null) {
                AdAdapter owner = this.owner;
                owner.eventBus.post(new AdBreakStartedEvent(owner, adBreak));
            }
        } catch (Exception e) {
            Log.e("BitmovinSdkAdAdapter", "On Ad Break Started", e);
        }

        return UnitObject.INSTANCE;
    }
}
