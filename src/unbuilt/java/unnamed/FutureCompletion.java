/*
 * Completes the future at most once by compare-and-swap from null (unset) to the value; a null
 * value is stored as NULL_VALUE so it stays distinct from unset, and complete() runs only for the
 * winning call.
 */
package unnamed;

public final class FutureCompletion extends AbstractFutureState {

    public final boolean tryFinish(Object value) {
        if (AbstractFutureState.atomicHelper.casValue(this, null, value == null ? AbstractFutureState.NULL_VALUE : value)) {
            AbstractFutureState.complete(this);
            return true;
        }
        return false;
    }
}
