package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A value read from a saved list when asked (kind 0: a restored pager's page count, the list's
 * third item).
 */
public final class ListBackedSupplier implements Function0 {
    public final List list;
    public final int kind;

    public ListBackedSupplier(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object count = list.get(2);
        count.getClass();
        return (Integer) count;
    }
}
