/*
 * Keeps callbacks per event name and calls them when an event is emitted; dispatchPacket records
 * each packet before emitting it as a "packet" event. on and off return the session so calls
 * chain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A real-time session's event emitter: listeners per event name, and the packets it sends in
 * order.
 */
public class BridgeSession {
    /**
     * Copy-on-write lists let emitEvent iterate while another thread adds or removes listeners,
     * without a ConcurrentModificationException.
     */
    public final Map listeners = new ConcurrentHashMap();
    public final List sentPackets = new ArrayList();

    public final BridgeSession on(String event, Callback callback) {
        ((List) this.listeners.computeIfAbsent(event, key -> new CopyOnWriteArrayList())).add(callback);
        return this;
    }

    public final BridgeSession off(String event, Callback callback) {
        List callbacks = (List) this.listeners.get(event);
        if (callbacks != null) {
            // Removes one occurrence, so a callback added twice stays registered once.
            callbacks.remove(callback);
        }
        return this;
    }

    /** Calls each listener of `event` with `arg`. */
    public final BridgeSession emitEvent(String event, Object arg) {
        List callbacks = (List) this.listeners.get(event);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((Callback) callback).call(arg);
            }
        }
        return this;
    }

    public final void dispatchPacket(NamedValue2 packet) {
        // sentPackets is a plain ArrayList, so each add locks on it; the event is emitted after
        // the lock is released.
        synchronized (this.sentPackets) {
            this.sentPackets.add(packet);
        }
        emitEvent("packet", packet);
    }
}
