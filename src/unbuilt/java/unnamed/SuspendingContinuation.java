/*
 * Continuation for TrackerKt.execute: invokeSuspend saves the resumed result, sets the sign bit of
 * label while keeping its lower bits, and calls execute again with this continuation.
 */
package unnamed;

public final class SuspendingContinuation
extends SuspendBlock {
    public int label;
    public Object result;

    public SuspendingContinuation(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return TrackerKt.execute(null, null, this);
    }
}
