package unnamed;

public final class FutureCompletion extends AbstractFutureState {

    public final boolean tryFinish(Object value) {
        if (AbstractFutureState.atomicHelper.casValue(this, null, AbstractFutureState.NULL_VALUE)) {
            AbstractFutureState.complete(this);
            return true;
        }
        return false;
    }
}
