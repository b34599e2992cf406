package unnamed;

import java.util.Objects;

/**
 * An open-addressed map of a fixed capacity: indexOf gives a key's slot, or, for an absent key,
 * the complement (~slot) of the slot where it goes; keys and values are read and written by slot.
 */
public final class IndexedMap {
    public final Object[] keys;
    public final Object[] values;

    public IndexedMap(int capacity) {
        int size = Math.max(1, capacity * 2);
        keys = new Object[size];
        values = new Object[size];
    }

    public int indexOf(Object key) {
        int size = keys.length;
        int slot = (Objects.hashCode(key) & 0x7fffffff) % size;
        for (int probe = 0; probe < size; probe++) {
            int at = (slot + probe) % size;
            if (keys[at] == null) {
                return ~at;
            }
            if (keys[at].equals(key)) {
                return at;
            }
        }
        throw new IllegalStateException("IndexedMap is full");
    }
}
