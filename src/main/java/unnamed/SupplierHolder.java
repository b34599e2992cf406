package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A shared value given by its default factory, made when it is first asked for.
 */
public final class SupplierHolder implements Supplier {
    public final LazyValue value;

    public SupplierHolder(Function0 defaultFactory) {
        this.value = ExtensionUtils.create(defaultFactory);
    }

    @Override
    public Object get() {
        return this.value.getValue();
    }
}
