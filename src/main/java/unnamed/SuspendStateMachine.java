/*
 * Continuation frame for FloatAnimator.animate that keeps the resumed value and state, so animate
 * can continue from where it suspended.
 */
package unnamed;



import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendStateMachine extends ContinuationImpl {
    public Object result;
    public int state;
    public final FloatAnimator owner;

    public SuspendStateMachine(FloatAnimator floatAnimator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = floatAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed before animate is re-entered with this
        // frame and blank arguments.
        this.state |= Integer.MIN_VALUE;
        return this.owner.animate(null, 0.0f, null, this);
    }
}
