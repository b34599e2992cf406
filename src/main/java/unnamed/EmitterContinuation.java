/*
 * Continuation object for TransformingCollector.emit: it keeps the resumed result and the state
 * label between suspensions, and on resume it calls emit again with this continuation so that emit
 * can continue from where it stopped.
 */
package unnamed;



import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class EmitterContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final TransformingCollector emitter;

   public EmitterContinuation(TransformingCollector emitter, Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      this.result = o;
      // Setting the sign bit of label tells emit that it is being resumed, not called for the
      // first time.
      this.label |= Integer.MIN_VALUE;
      return emitter.emit((Object)null, this);
   }
}
