/*
 * Holds the caller's listener array together with a shared queue, a lock object and a size limit
 * of 10.
 */
package unnamed;

import java.util.LinkedList;

public final class ModuleRegistry {
    public final ValueListener[] modules;
    public final Object lock;
    public final LinkedList queue;
    public int maxSize = 10;

    public ModuleRegistry(ValueListener... subscribers) {
        modules = subscribers;
        queue = new LinkedList();
        lock = new Object();
        for (ValueListener subscriber : modules) {
            // Each listener receives this registry before the constructor returns, with queue and
            // lock already set; the array is the caller's own, not a copy.
            subscriber.onNext(this);
        }
    }
}
