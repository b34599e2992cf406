/*
 * Continuation frame for a suspending Coordinator call, holding the resume label, a Mutex and the
 * last result.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendResumeState extends ContinuationImpl {
    public int label;
    public Mutex state;
    public final Coordinator coordinator;

    public Object result;

    public SuspendResumeState(Coordinator coordinator, ContinuationImpl continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // high bit marks the call as a resumption
        int resumedFlag = Integer.MIN_VALUE;
        // OR keeps the low label bits: label 1 becomes 0x80000001 before the frame is passed back
        // to Coordinator.continueWith.
        this.label |= resumedFlag;
        return Coordinator.continueWith(this.coordinator, this);
    }
}
