/*
 * Continuation for DelegatingSink.onPostFling that keeps its owner and per-call state fields, and
 * on resumption calls onPostFling again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public final DelegatingSink owner;
    public int stateBits;
    public long savedLong;
    public Object result;

    public ContinuationWrapper(DelegatingSink owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of stateBits before the call goes back into onPostFling with zero
        // arguments.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.onPostFling(0L, 0L, this);
    }
}
