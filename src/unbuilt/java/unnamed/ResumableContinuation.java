/*
 * Continuation frame for a suspending call driven by a StateMachine. The public fields hold what
 * the owner keeps across a suspension. invokeSuspend stores the resumed value, sets the sign bit
 * of flags, and re-enters owner.resume with this same frame, returning whatever resume returns.
 */
package unnamed;



import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public StateMachine engine;
    public StackFrame frame;
    public final StateMachine owner;
    public ResumeState state;

    public ResumableContinuation(StateMachine stateMachine, ContinuationImpl intrinsicsRecoverContinuation) {
        super(intrinsicsRecoverContinuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
