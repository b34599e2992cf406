package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A connection's status and the callbacks registered for it; `cleanup` drops the callbacks that
 * were released.
 */
public final class ConnectionManager {
    public final Registry registry = new Registry();
    public Object status;

    public final synchronized void cleanup() {
        Iterator it = this.registry.listeners.iterator();
        while (it.hasNext()) {
            if (this.registry.released.contains(it.next())) {
                it.remove();
            }
        }
        this.registry.released.clear();
    }

    /** The registered callbacks (ListenerKey) and those released since the last cleanup. */
    public static final class Registry {
        public final Set listeners = new HashSet();
        public final Set released = new HashSet();
    }
}
