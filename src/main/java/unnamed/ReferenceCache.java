/*
 * Holds keys strongly and values weakly. get returns null both for an unknown key and for a value
 * already collected, and such an entry stays until clear.
 */
package unnamed;

/**
 * Values kept through weak references (an image loader's weak memory cache).
 */
public final class ReferenceCache {
    private final java.util.HashMap<Object, java.lang.ref.WeakReference<Object>> entries = new java.util.HashMap<>();

    public synchronized void put(Object key, Object value) {
        this.entries.put(key, new java.lang.ref.WeakReference<>(value));
    }

    public synchronized Object get(Object key) {
        java.lang.ref.WeakReference<Object> ref = this.entries.get(key);
        return ref == null ? null : ref.get();
    }

    public synchronized void clear() {
        this.entries.clear();
    }
}
