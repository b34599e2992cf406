/*
 * Saved state for resuming the suspending ProgressTask.execute; its fields keep values across a
 * suspension. invokeSuspend stores the result, sets the top bit of labelBits, and calls
 * owner.execute again with this object, passing null for the other two arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation extends ContinuationBase {
    public ProgressTask borrowed;
    public StateHolder sourceState;
    public Function0 flowCollector;
    public float progress;
    public Object result;
    public int labelBits;
    public final ProgressTask owner;

    public SuspendContinuation(ProgressTask owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return owner.execute(null, null, this);
    }
}
