/*
 * Suspension state for SuspendingHandler.handle. On resume it saves the result, sets the sign bit
 * of label to mark a resumed call, and calls handle again.
 */
package unnamed;



import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingHandler owner;

    public ResultContinuation(SuspendingHandler suspendingHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = suspendingHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object handle;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        handle = SuspendingHandler.handle(this.owner, this);
        // A suspension marker passes through unwrapped; any finished value is wrapped in Result2.
        if (handle == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return handle;
        } else {
            return new Result2(handle);
        }
    }
}
