package unnamed;

import java.util.HashMap;

/** Builds a LocalMap from another one with some keys set. */
public final class LocalMapBuilder {
    private final HashMap<LocalKey, Object> values;

    public LocalMapBuilder(LocalMap base) {
        this.values = new HashMap<>(base.values);
    }

    public void put(LocalKey key, Object value) {
        values.put(key, value);
    }

    public LocalMap build() {
        return new LocalMap(values);
    }
}
