package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The entries of a scope by key: resolve gives a key's entry, made from the factory the first
 * time, so that every query of one key finishes the same entry.
 */
public final class ScopeEntries {
    private final Function1 factory;
    private final Map<Object, ScopeEntry> entries = new HashMap<>();

    public ScopeEntries(Function1 factory) {
        this.factory = factory;
    }

    public synchronized ScopeEntry resolve(Object key) {
        ScopeEntry entry = entries.get(key);
        if (entry == null) {
            entry = new ScopeEntry(factory, key);
            entries.put(key, entry);
        }
        return entry;
    }
}
