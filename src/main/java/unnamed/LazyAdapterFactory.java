package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds a sheet's list adapter when first needed (kind 2: the sort sheet's options, ItemAdapter). */
public final class LazyAdapterFactory implements Function0<ItemAdapter> {
    public final int kind;

    public LazyAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ItemAdapter invoke() {
        return new ItemAdapter();
    }
}
