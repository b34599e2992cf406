/*
 * Holds the suspended state of owner.addProgress between resumptions. invokeSuspend stores the
 * result, sets the high bit of label and calls addProgress again with this continuation.
 */
package unnamed;

public final class ProgressContinuation extends BaseContinuation {
   public int label;
   public final ProgressAccumulator owner;
   public Object result;
   public ProgressAccumulator state;

    public ProgressContinuation(ProgressAccumulator owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.addProgress(0.0F, this);
   }
}
