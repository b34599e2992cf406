/*
 * Runs as a one-argument callback: given an ad-skipped player event, it emits SKIPPED on the held
 * adapter's events and returns the unit object.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.util.Log;

import com.bitmovin.player.api.event.PlayerEvent;

public final class AdSkippedHandler extends Lambda implements Function1 {
    public final BitmovinSdkAdAdapter adapter;

    public AdSkippedHandler(BitmovinSdkAdAdapter adapter) {
        // Arity 1 matches the single event argument that invoke takes.
        super(1);
        this.adapter = adapter;
    }

    /**
     * A non-AdSkipped argument fails the cast, and a null one throws, before anything is emitted.
     */
    @Override
    public final Object invoke(Object event) {
        ((PlayerEvent.AdSkipped) event).getClass();
        // Exceptions from emitting are logged and not passed back to the caller.
        try {
            this.adapter.events.emit(AdEvent.SKIPPED);
        } catch (Exception e) {
            Log.e("BitmovinSdkAdAdapter", "On Ad Skipped", e);
        }
        return UnitObject.INSTANCE;
    }
}
