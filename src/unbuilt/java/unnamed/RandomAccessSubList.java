/*
 * Adds the RandomAccess marker to SubListBase, so index-based loops suit it; all behavior is
 * inherited.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessSubList extends SubListBase implements RandomAccess {
    public RandomAccessSubList(ListParent parent, Object key, List base, SubListBase subList) {
        super(parent, key, base, subList);
    }
}
