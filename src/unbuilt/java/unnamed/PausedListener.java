/*
 * Function reference that takes a PlayerEvent.Paused and passes it, with the bound receiver cast
 * to PausedCallbacks, to PausedCallbacks.onPaused, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.bitmovin.player.api.event.PlayerEvent;

public final class PausedListener extends FunctionReferenceBase implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        // Any argument other than a Paused event fails this cast with ClassCastException.
        PlayerEvent.Paused p1 = (PlayerEvent.Paused) p0;
        PausedCallbacks.onPaused((PausedCallbacks) this.receiver, p1);
        return UnitObject.INSTANCE;
    }

    public PausedListener(int arity, int flags, Class ownerClass, Object receiver, String name, String signature) {
        super(arity, flags, ownerClass, receiver, name, signature);
    }
}
