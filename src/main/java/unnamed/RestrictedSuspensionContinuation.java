/*
 * Continuation base that accepts only a null parent or one with the empty coroutine context, and
 * always reports that empty context.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
public abstract class RestrictedSuspensionContinuation extends BaseContinuation {
   public RestrictedSuspensionContinuation(Continuation uCont) {
      super(uCont);
      if (uCont != null && uCont.getContext() != EmptyCoroutineContext.INSTANCE) {
         CoroutineLog.logError("Coroutines with restricted suspension must have EmptyCoroutineContext");
         // throw null raises a NullPointerException after the log.
         throw null;
      }
   }

   @Override
   public final CoroutineContext getContext() {
      return (CoroutineContext)EmptyCoroutineContext.INSTANCE;
   }
}
