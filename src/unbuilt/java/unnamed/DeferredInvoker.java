/*
 * Compose-style lambda that forwards its stored block, scope, times, count and ratio to
 * DeferredContent.render along with the Composer it receives.
 */
package unnamed;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
public final class DeferredInvoker implements Function2 {
   public final Action block;
   public final ContentScope scope;
   public final long startTime;
   public final long endTime;
   public final int count;
   public final float ratio;

   public DeferredInvoker(Action block, ContentScope scope, long startTime, long endTime, int count, float ratio, int flags) {
      this.block = block;
      this.scope = scope;
      this.startTime = startTime;
      this.endTime = endTime;
      this.count = count;
      this.ratio = ratio;
   }

   @Override
   public final Object invoke(Object context, Object changed) {
      Composer actionContext = (Composer)context;
      int updatedFlags = ChangedFlags.update(27697);
      DeferredContent.render(this.block, this.scope, this.startTime, this.endTime, this.count, this.ratio, actionContext, updatedFlags);
      return UnitObject.INSTANCE;
   }
}
