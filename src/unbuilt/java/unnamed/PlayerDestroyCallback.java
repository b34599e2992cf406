/*
 * Bound function reference: given a PlayerEvent.Destroy, it calls
 * PlayerSourceHelper.handlePlayerDestroy on its receiver and returns UnitObject.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.bitmovin.player.api.event.PlayerEvent;

public final class PlayerDestroyCallback extends FunctionReference2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((PlayerEvent.Destroy) obj).getClass();
        PlayerSourceHelper.handlePlayerDestroy((PlayerSourceHelper) this.receiver);
        return UnitObject.INSTANCE;
    }

    public PlayerDestroyCallback(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
