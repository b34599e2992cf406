/*
 * A set that changes how it stores its elements as it grows. With no elements storage is null,
 * with one it holds the element itself, with two to four an Object array of exactly size slots,
 * and from five on a LinkedHashSet. Size alone tells add, contains and iterator which form to
 * read, so size and storage must always change together.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CompactSet extends AbstractSet {
    public static final int EMPTY_SIZE = 0;
    /**
     * Type depends on size: the element for 1, Object[] for 2 to 4, a Set for 5 or more; null
     * after clear.
     */
    public Object storage;
    public int size;

    @Override
    public final boolean add(Object element) {
        Object newStorage;
        if (size == EMPTY_SIZE) {
            storage = element;
        } else {
            Object currentStorage = storage;
            if (size == 1) {
                // A duplicate returns false before any change, so size stays 1.
                if (NullChecks.areEqual(currentStorage, element)) {
                    return false;
                }
                storage = new Object[]{storage, element};
            } else if (size < 5) {
                currentStorage.getClass();
                Object[] array = (Object[]) currentStorage;
                if (ArrayUtils.contains(element, array)) {
                    return false;
                }
                // The fifth distinct element moves storage to a LinkedHashSet: adding e to [a, b,
                // c, d] copies the four into the set, adds e, and size becomes 5.
                if (size == 4) {
                    Object[] copy = Arrays.copyOf(array, array.length);
                    LinkedHashSet linkedHashSet = new LinkedHashSet(MapCapacities.capacityFor(copy.length));
                    ArrayUtils.addAll(copy, linkedHashSet);
                    linkedHashSet.add(element);
                    newStorage = linkedHashSet;
                } else {
                    // Below four, the array grows by one slot: [a, b] plus c gives [a, b, c].
                    Object[] grown = Arrays.copyOf(array, size + 1);
                    grown[grown.length - 1] = element;
                    newStorage = grown;
                }
                storage = newStorage;
            } else {
                currentStorage.getClass();
                Set asSet = RandomUtils.asSet(currentStorage);
                // From five on the set is changed in place; a duplicate leaves size as it is.
                if (!asSet.add(element)) {
                    return false;
                }
            }
        }
        size++;
        return true;
    }

    @Override
    public final void clear() {
        storage = null;
        size = EMPTY_SIZE;
    }

    @Override
    public final boolean contains(Object element) {
        if (size == EMPTY_SIZE) {
            return false;
        }
        if (size == 1) {
            return NullChecks.areEqual(storage, element);
        } else if (size < 5) {
            Object obj = storage;
            obj.getClass();
            return ArrayUtils.contains(element, (Object[]) obj);
        } else {
            Object obj = storage;
            obj.getClass();
            Set set = (Set) obj;
            return set.contains(element);
        }
    }

    @Override
    public final Iterator iterator() {
        if (size == EMPTY_SIZE) {
            return Collections.EMPTY_SET.iterator();
        } else {
            Object obj = storage;
            if (size == 1) {
                return new SingletonIterator(1, obj);
            } else if (size < 5) {
                obj.getClass();
                Object[] array = (Object[]) obj;
                return new MultiModeIterator(array);
            } else {
                Iterator it = RandomUtils.asSet(obj).iterator();
                return it;
            }
        }
    }

    @Override
    public final int size() {
        return size;
    }
}
