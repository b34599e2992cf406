/*
 * Decrements a pending counter after the pre-pause polling step (kind 0) or writing step (other
 * kinds) completes. Each call logs the step and runs onComplete once the count hits zero.
 */
package unnamed;

public final class PausePendingCallback implements Callback {
   public final int kind;
   /**
    * A one-element array, so callbacks built with the same array decrement one count; for example,
    * from 2 the second call runs onComplete.
    */
   public final int[] pendingCount;
   public final DispatchTask onComplete;

   public PausePendingCallback(int[] pendingCount, DispatchTask onComplete, int kind) {
      this.kind = kind;
      this.pendingCount = pendingCount;
      this.onComplete = onComplete;
   }

   @Override
   public final void call(Object... args) {
      switch (this.kind) {
         case 0:
            EngineSocket.logger.fine("pre-pause polling complete");
            if (--this.pendingCount[0] == 0) {
               this.onComplete.run();
            }
            break;
         default:
            EngineSocket.logger.fine("pre-pause writing complete");
            if (--this.pendingCount[0] == 0) {
               this.onComplete.run();
            }
      }
   }
}
