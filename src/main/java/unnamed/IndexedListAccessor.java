/*
 * Function object that takes a numeric index, looks it up in the stored list and returns null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class IndexedListAccessor extends Lambda implements Function1 {
    /**
     * Chooses a switch branch in invoke, but all four branches run the same lookup.
     */
    public final int index;
    public final List list;

    public IndexedListAccessor(List list, int i) {
        super(1);
        this.index = i;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        List list = this.list;
        switch (i) {
            case 0:
                // The fetched element is discarded. A non-Number argument throws
                // ClassCastException, and an out-of-range index throws IndexOutOfBoundsException
                // from List.get.
                list.get(((Number) obj).intValue());
                return null;
            case 1:
                list.get(((Number) obj).intValue());
                return null;
            case 2:
                list.get(((Number) obj).intValue());
                return null;
            default:
                list.get(((Number) obj).intValue());
                return null;
        }
    }
}
