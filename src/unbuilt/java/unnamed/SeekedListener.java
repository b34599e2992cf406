/*
 * Wraps a bound function reference as a one-argument callback that, for each seek event, passes
 * the bound receiver to PlayerSourceHelper.handleSeeked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.bitmovin.player.api.event.PlayerEvent;

public final class SeekedListener extends FunctionReference2 implements Function1 {

   @Override
   public final Object invoke(Object event) {
      ((PlayerEvent.Seeked)event).getClass();
      // The bound receiver must be a PlayerSourceHelper, or this cast fails.
      PlayerSourceHelper.handleSeeked((PlayerSourceHelper) this.receiver);
      return UnitObject.INSTANCE;
   }

   public SeekedListener(int arity, int flags, Class owner, Object boundReceiver, String name, String signature) {
      super(arity, flags, owner, boundReceiver, name, signature);
   }
}
