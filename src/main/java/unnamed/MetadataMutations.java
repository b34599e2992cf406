/*
 * Collects pending metadata edits for MetadataValue.applyMutations. A set clears any pending
 * removal of that name, and a remove clears any pending set, so the last call for a name decides
 * the outcome. Each call returns this so calls can be chained.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Changes to a cache content's metadata: values to set (bytes, strings or longs) and names to remove. */
public final class MetadataMutations {
    public final int capacity;
    public final Map<String, Object> edited;
    public final List<String> removed = new ArrayList<>();

    public MetadataMutations(int capacity) {
        this.capacity = capacity;
        // The capacity only sizes the map's initial table; it does not limit the number of edits.
        this.edited = new HashMap<>(capacity);
    }

    public MetadataMutations set(String name, long value) {
        edited.put(name, value);
        removed.remove(name);
        return this;
    }

    public MetadataMutations set(String name, String value) {
        edited.put(name, value);
        removed.remove(name);
        return this;
    }

    public MetadataMutations remove(String name) {
        edited.remove(name);
        removed.add(name);
        return this;
    }
}
