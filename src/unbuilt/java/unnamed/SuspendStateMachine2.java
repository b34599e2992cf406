/*
 * Stores the saved locals and resume state of a suspending call to TransitionSupport.execute,
 * which is re-entered with this object whenever it resumes.
 */
package unnamed;



import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendStateMachine2 extends ContinuationImpl {
   public InputScope scope;
   public TrackerState trackerState;
   public TrackerResult trackerResult;
   public TrackerOwner owner;
   public int count;
   public int index;
   public float progress;
   public float startX;
   public float startY;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit of label is set before re-entering; its lower bits are kept.
      this.label |= Integer.MIN_VALUE;
      return TransitionSupport.execute(null, 0, null, this);
   }

   public SuspendStateMachine2(Continuation cont) {
      super(cont);
   }
}
