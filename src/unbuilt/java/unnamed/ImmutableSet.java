/*
 * Base class for immutable sets. construct turns an element array into an empty set, a singleton,
 * or a hash-table set. It removes duplicates by open addressing into a power-of-two table kept
 * within a 0.7 load factor, compacts the unique elements to the front of the array, and may
 * rebuild with a smaller table. Equality compares size and containment, with a quick hash check
 * between two table-backed sets, and asList is computed once and cached.
 */
package unnamed;

import java.util.Objects;

import java.util.Arrays;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollectionBase implements Set, j$.util.Set {
    private static final double DESIRED_LOAD_FACTOR = 0.7;
    private static final int MAX_TABLE_SIZE = 1073741824;
    /**
     * This is 0.7 times MAX_TABLE_SIZE, rounded down; any size from here up needs the maximum
     * table.
     */
    private static final int CUTOFF = 751619276;
    public static final int ZERO;

    public transient ImmutableList asListCache;

    static {
        ZERO = 0;
    }

    public static int chooseTableSize(int expectedSetSize) {
        final int tableSize = Math.max(expectedSetSize, 2);
        if (tableSize < CUTOFF) {
            // Starts at the smallest power of two at or above tableSize and doubles until the load
            // stays within 0.7. For 3: highestOneBit(2) << 1 = 4, and 4 * 0.7 = 2.8 < 3, so the
            // result is 8.
            int target = Integer.highestOneBit(tableSize - 1) << 1;
            while (target * DESIRED_LOAD_FACTOR < tableSize) {
                target <<= 1;
            }
            return target;
        }
        if (tableSize >= CUTOFF && tableSize < MAX_TABLE_SIZE) {
            return MAX_TABLE_SIZE;
        }
        Logger2.fail("collection too large");
        return 0;
    }

    /**
     * The caller's elements array is rewritten in place: unique elements move to its front and the
     * rest of it is nulled.
     */
    public static ImmutableSet construct(int n, Object... elements) {
        switch (n) {
            case 0:
                return RegularImmutableSet.EMPTY;
            case 1:
                Object element = elements[0];
                if (element==null) throw new NullPointerException();
                return new SingletonImmutableList2(element);
            default:
                int tableSize = chooseTableSize(n);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hash = 0;
                int uniques = 0;
                for (int i=0;i<n;++i) {
                    Object element1 = elements[i];
                    if (element1==null) {
                        ThrowHelpers.throwNullParameter(StringUtil.concat(i, "at index "));
                        return null;
                    }
                    int hashCode = element1.hashCode();
                    int j = StateFlowFactory.spread(hashCode);
                    while (true) {
                        // Linear probing: a collision with an unequal element moves on to the next
                        // slot, and the mask wraps the index past the end.
                        int i2 = j & mask;
                        Object element2 = table[i2];
                        if (element2==null) {
                            elements[uniques++] = element1;
                            table[i2] = element1;
                            // hash adds up only the unique elements, the same sum that hashCode
                            // computes over the set.
                            hash += hashCode;
                            break;
                        } else if (element2.equals(element1)) {
                            break;
                        } else {
                            j = i2 + 1;
                        }
                    }
                }
                Arrays.fill(elements, uniques, n, null);
                if (uniques == 1) {
                    Object element2 = elements[0];
                    Objects.requireNonNull(element2);
                    return new SingletonImmutableList2(element2);
                } else if (chooseTableSize(uniques) < (tableSize /2)) {
                    return construct(uniques, elements);
                } else {
                    int n2 = elements.length;
                    // The array is trimmed only when less than three quarters of it is used; a
                    // nearly full array is kept as it is.
                    if (uniques < ((n2 >>1) + (n2 >>2))) {
                        elements = Arrays.copyOf(elements, uniques);
                    }
                    return new RegularImmutableSet(hash, mask, uniques, elements, table);
                }
        }
    }

    @Override
    public ImmutableList asList() {
        ImmutableList immutableList = this.asListCache;
        if (immutableList != null) {
            return immutableList;
        }
        ImmutableList createAsList = createAsList();
        this.asListCache = createAsList;
        return createAsList;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if ((object instanceof ImmutableSet) && (this instanceof RegularImmutableSet)) {
            ImmutableSet immutableSet = (ImmutableSet) object;
            // Two table-backed sets with different hash codes cannot be equal, so containsAll is
            // skipped.
            if ((immutableSet instanceof RegularImmutableSet) && hashCode() != object.hashCode()) {
                return false;
            }
        }
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set set = (Set) object;
            try {
                // A set that rejects the lookup with NullPointerException or ClassCastException
                // counts as unequal.
                return size() == set.size() && containsAll(set);
            } catch (NullPointerException | ClassCastException e) {
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int sum = 0;
        for (Object element : this) {
            if (element != null) {
                sum += element.hashCode();
            }
        }
        return sum;
    }

    public ImmutableList createAsList() {
        Object[] buf = toArray(ImmutableCollectionBase.emptyArray);
        return ImmutableList.create(buf.length, buf);
    }
}
