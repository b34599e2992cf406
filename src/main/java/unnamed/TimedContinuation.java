/*
 * Holds the state of a suspended animate call. On resume it stores the result, sets the sign bit
 * of label, and calls FloatAnimator.animate again with itself so animate can pick up where it
 * stopped. The other arguments are passed as null or zero.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class TimedContinuation extends ContinuationImpl {
    public int label;
    public final FloatAnimator animator;
    public Object result;

    public TimedContinuation(FloatAnimator floatAnimator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.animator = floatAnimator;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return FloatAnimator.animate(this.animator, null, 0.0f, 0.0f, null, this);
    }
}
