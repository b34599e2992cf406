/*
 * Holds continuation state for a suspending call to SuspendingHandler.handle: invokeSuspend stores
 * the resumed value, marks the label, and re-enters handle with itself.
 */
package unnamed;




import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendingCallContinuation extends ContinuationImpl {
    public int label;
    public final SuspendingHandler owner;
    public Object result;

    public SuspendingCallContinuation(SuspendingHandler suspendingHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = suspendingHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, flagging to handle that this continuation is resuming.
        this.label |= Integer.MIN_VALUE;
        Object handle = this.owner.handle(null, 0, 0L, this);
        // A suspended marker is passed straight up, and any other value is wrapped in Result2.
        if (handle == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return handle;
        }
        return new Result2(handle);
    }
}
