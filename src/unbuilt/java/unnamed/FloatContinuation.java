/*
 * Suspension state for FloatProvider.awaitFloat: resuming stores the result, sets the sign bit of
 * label to mark a resumed call, and re-enters awaitFloat with itself.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FloatContinuation extends ContinuationImpl {
    public float offset;
    public Object result;
    public int label;
    public final FloatProvider owner;

    public FloatContinuation(FloatProvider floatProvider, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        owner = floatProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.awaitFloat(0.0f, this);
    }
}
