/*
 * Adapts a bound function reference into a one-argument callback: invoke casts its argument to a
 * StallStarted event, then hands the receiver to StallTracker's static stall handler and returns
 * the unit instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.bitmovin.player.api.event.PlayerEvent;

/**
 * Function reference that forwards a StallStarted event to the bound StallTracker.
 */
public final class StallStartedHandler extends FunctionReference2 implements Function1 {
    public StallStartedHandler(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object obj) {
        ((PlayerEvent.StallStarted) obj).getClass();
        // The receiver passed to the constructor must be a StallTracker, or this cast throws
        // ClassCastException on every call.
        StallTracker.handleStallStarted((StallTracker) this.receiver);
        return UnitObject.INSTANCE;
    }
}
