/*
 * Coroutine frame for UpdateFunction's update call, keeping the saved value, the last result and
 * the resume label between suspensions.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public final class SuspendContinuation4 extends CoroutineFrame {
    public PendingValue savedValue;
    public Object result;
    public int label;
    public final UpdateFunction owner;

    public SuspendContinuation4(UpdateFunction owner, CoroutineFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption
        label |= 0x80000000;
        // Re-enters the update with this frame, so the update can continue from the stored label.
        return UpdateFunction.resumeUpdate(owner, this);
    }
}
