/*
 * Provides a Map.Entry over one key of a KeyValueMap. When the map has a delegate Map, reads and
 * writes go to that delegate. Otherwise the entry works on the map's value array through a cached
 * index, which it checks again before each access.
 */
package unnamed;

import java.util.Map;

public final class MapEntryView extends BaseEntry {
    public final KeyValueMap map;
    public final Object key;
    public int index;

    public MapEntryView(KeyValueMap keyValueMap, int index) {
        super(0);
        this.map = keyValueMap;
        Object absent = KeyValueMap.ABSENT;
        // The key is fixed when the entry is built. The index can change later as the map shifts.
        this.key = keyValueMap.keys()[index];
        this.index = index;
    }

    /**
     * The cached index is kept while it is in range and still holds the same key. Otherwise it is
     * looked up again, and -1 means the key is gone.
     */
    public final void refreshIndex() {
        if (this.index != -1) {
            int i = this.index;
            KeyValueMap map = this.map;
            if (i < map.size() && LifecycleScopes2.keysEqual(this.key, map.keys()[this.index])) {
                return;
            }
        }
        Object absent = KeyValueMap.ABSENT;
        this.index = this.map.indexOf(this.key);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        KeyValueMap map = this.map;
        Map delegate = map.delegate();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        refreshIndex();
        if (this.index == -1) {
            // A key removed since the entry was made reads as null.
            return null;
        }
        return map.valueArray()[this.index];
    }

    @Override
    public final Object setValue(Object value) {
        KeyValueMap map = this.map;
        Map delegate = map.delegate();
        Object key = this.key;
        if (delegate != null) {
            return delegate.put(key, value);
        }
        refreshIndex();
        if (this.index == -1) {
            // If the key was removed, setValue puts it back into the map and returns null as the
            // old value.
            map.put(key, value);
            return null;
        }
        Object oldValue = map.valueArray()[this.index];
        map.valueArray()[this.index] = value;
        return oldValue;
    }
}
