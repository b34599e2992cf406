/*
 * Maps each composition local in scope to its value; LocalMapBuilder builds a changed copy of one.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The composition locals in scope: each key's value (GeneralUtils.readLocal, mergeCompositionLocals). */
public final class LocalMap {
    public static final LocalMap EMPTY = new LocalMap(Collections.emptyMap());

    public final Map<LocalKey, Object> values;

    public LocalMap(Map<LocalKey, Object> values) {
        this.values = values;
    }

    /**
     * Gives null both when the key is absent and when it maps to null; containsKey tells these
     * apart.
     */
    public Object get(LocalKey key) {
        return values.get(key);
    }

    public boolean containsKey(LocalKey key) {
        return values.containsKey(key);
    }
}
