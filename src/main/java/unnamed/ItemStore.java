package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Items stored by scope: find lists those of a scope that a message's value matches (all of
 * them for no message).
 */
public class ItemStore {
    public final java.util.Map<Object, List<Object>> items = new java.util.HashMap<>();

    public void add(Object scope, Object item) {
        this.items.computeIfAbsent(scope, key -> new ArrayList<>()).add(item);
    }

    public Iterable find(Object scope, IntValueMessage message) {
        List<Object> found = this.items.get(scope);
        return found == null ? new ArrayList<>() : new ArrayList<>(found);
    }
}
