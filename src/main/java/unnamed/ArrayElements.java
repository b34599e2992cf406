package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

/**
 * Makes a fresh iterator over an array each time it is invoked; kind 1 iterates the array's
 * elements in order.
 */
public final class ArrayElements implements Function0 {
    public final int kind;
    public final Object[] array;

    public ArrayElements(int kind, Object[] array) {
        this.kind = kind;
        this.array = array;
    }

    @Override
    public final Iterator invoke() {
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(this.array);
    }
}
