/*
 * Mutable list base whose final remove(int) and size() forward to the abstract removeAt and count,
 * so subclasses implement those two.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class BaseIndexedList extends AbstractList implements List, MutableListMarker {
    public BaseIndexedList() {
    }

    /**
     * The int argument is ignored.
     */
    public BaseIndexedList(int i) {
    }

    public abstract Object removeAt(int i);

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    public abstract int count();

    @Override
    public final int size() {
        return count();
    }
}
