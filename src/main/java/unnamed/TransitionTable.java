package unnamed;

import androidx.collection.MutableIntObjectMap;

/**
 * A map from int keys to values (androidx.collection's MutableIntObjectMap, which is final, so
 * this holds one and hands on to it).
 */
public final class TransitionTable {
    public final MutableIntObjectMap map;

    public TransitionTable() {
        this(6);
    }

    public TransitionTable(int initialCapacity) {
        this.map = new MutableIntObjectMap(initialCapacity);
    }

    /** Stores value under key and returns what was stored there before, or null. */
    public Object put(int key, Object value) {
        return this.map.put(key, value);
    }
}
