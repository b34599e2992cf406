/*
 * A continuation that holds its receiver and, when resumed, stores the result and re-enters
 * SuspendFunctions.runSuspend with itself.
 */
package unnamed;



import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ResumeContinuation extends ContinuationImpl {
    public SuspendFunctions delegate;
    public Object result;
    public int label;
    public final SuspendFunctions receiver;

    public ResumeContinuation(SuspendFunctions suspendFunctions, ContinuationImpl continuation) {
        super(continuation);
        this.receiver = suspendFunctions;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit leaves the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctions.runSuspend(receiver, this);
    }
}
