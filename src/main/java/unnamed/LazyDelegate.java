package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value of reflection's storage computed once on first use (kotlin-reflect's lazy value of a
 * storage manager): the supplier's value, kept in the lookup under this delegate.
 */
public final class LazyDelegate implements Function0 {
    public final BaseLookup lookup;
    public final Function0 supplier;

    public LazyDelegate(BaseLookup lookup, Function0 supplier) {
        this.lookup = lookup;
        this.supplier = supplier;
    }

    @Override
    public Object invoke() {
        return this.lookup.compute(this, this.supplier);
    }
}
