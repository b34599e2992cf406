/*
 * A map entry owned by a SmallSortedMap that orders by key and lets its value be replaced only
 * after the owner's mutability check. Equality and hashing follow the Map.Entry rules, so it
 * equals any entry with the same key and value.
 */
package unnamed;

import java.util.Map;

public final class MutableEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public Object value;
    public final SmallSortedMap owner;

    public MutableEntry(SmallSortedMap smallSortedMap, Comparable comparable, Object obj) {
        this.owner = smallSortedMap;
        this.key = comparable;
        this.value = obj;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object o) {
        // Orders by key alone; the argument must be another MutableEntry, or the cast fails.
        return this.key.compareTo(((MutableEntry) o).key);
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Object key = entry.getKey();
        Object localKey = this.key;
        if (!(localKey == null ? key == null : localKey.equals(key))) {
            return false;
        }
        Object localValue = this.value;
        Object value = entry.getValue();
        return localValue == null ? value == null : localValue.equals(value);
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        int result;
        Comparable key = this.key;
        int hashCode = key == null ? 0 : key.hashCode();
        Object value = this.value;
        if (value != null) {
            result = value.hashCode();
        } else {
            result = 0;
        }
        // XOR of the key and value hashes, with null counting as 0, matching the Map.Entry
        // definition.
        return hashCode ^ result;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        // Called before value is touched, so anything it throws leaves the old value in place.
        this.owner.checkMutable();
        Object value2 = this.value;
        this.value = value;
        return value2;
    }

    @Override // java.lang.Object
    public final String toString() {
        return key + "=" + value;
    }
}
