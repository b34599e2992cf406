/*
 * Holds the suspended state of owner.resume, including a slot for the collector frame.
 * invokeSuspend stores the result, sets the high bit of label and calls resume again with this
 * continuation.
 */
package unnamed;

public final class TaskContinuation extends BaseContinuation {
   public int label;
   public final TimeCodeBinding owner;
   public Object result;
   public CollectorHandle frame;
   public TimeCodeBinding state;

   public TaskContinuation(TimeCodeBinding owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(null, this);
   }
}
