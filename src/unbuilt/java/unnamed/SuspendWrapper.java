/*
 * Continuation for a suspending settle call on a SettleOwner. Resuming it stores the result, flags
 * the label and calls owner.settle again with itself, and its public fields keep their values
 * between those calls.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendWrapper extends ContinuationImpl {
    public SettleOwner savedOwner;

    public long startTime;

    public long endTime;

    public Object result;

    public int label;

    public final SettleOwner owner;

    public SuspendWrapper(SettleOwner settleOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = settleOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Zeros go in both long arguments, and settle receives this continuation.
        return this.owner.settle(0L, 0L, this);
    }
}
