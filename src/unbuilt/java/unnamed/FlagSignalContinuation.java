/*
 * A coroutine body that sets one of two flags on an InputHolder and then unlocks the holder's
 * mutex if it is locked. caseIndex picks the flag: 0 sets firstFlag, and any other value sets
 * secondFlag. invoke calls create to make a fresh instance with the same holder and index, bound
 * to the given continuation, runs its invokeSuspend directly, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class FlagSignalContinuation extends ContinuationImpl implements Function2 {
   public final int caseIndex;
   public final InputHolder holder;

   public FlagSignalContinuation(InputHolder holder, Continuation continuation, int caseIndex) {
      super(2, continuation);
      this.caseIndex = caseIndex;
      this.holder = holder;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      FlagSignalContinuation result;
      InputHolder holder;
      switch(this.caseIndex) {
      case 0:
         holder = this.holder;
         result = new FlagSignalContinuation(holder, continuation, 0);
         break;
      default:
         holder = this.holder;
         result = new FlagSignalContinuation(holder, continuation, 1);
      }

      return result;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      int index = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation cont = (Continuation)continuation;
      switch(index) {
      case 0:
         ((FlagSignalContinuation)this.create(coroutineScope, cont)).invokeSuspend(unit);
         return unit;
      default:
         ((FlagSignalContinuation)this.create(coroutineScope, cont)).invokeSuspend(unit);
         return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int index = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      InputHolder holder = this.holder;
      Mutex mutex;
      switch(index) {
      case 0:
         DensityUtil.throwOnFailure(result);
         holder.firstFlag = true;
         mutex = holder.mutex;
         // The isLocked check makes a repeated signal skip the unlock when the mutex is already
         // unlocked.
         if (mutex.isLocked()) {
            mutex.unlock((Object)null);
         }
         break;
      default:
         DensityUtil.throwOnFailure(result);
         holder.secondFlag = true;
         mutex = holder.mutex;
         if (mutex.isLocked()) {
            mutex.unlock((Object)null);
         }
      }

      return unit;
   }
}
