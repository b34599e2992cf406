package unnamed;

import kotlin.jvm.functions.Function2;
public final class DensityModifierElement implements FloatProvider {
    public final FloatHolder density = new FloatHolder(1.0f);

    @Override
    public final ContextKey getKey() {
        return ProtoDefaults.KEY;
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextChain plus(ContextKey key) {
        return ContextOps.removeKey(this, key);
    }

    @Override
    public final float getScaleFactor() {
        return density.getValue();
    }

    @Override
    public final ContextChain merge(ContextChain context) {
        return ContextOps.combine(this, context);
    }

    @Override
    public final ContextElement contains(ContextKey key) {
        return ContextOps.find(this, key);
    }

}
