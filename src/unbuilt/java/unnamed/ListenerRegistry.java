package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Keeps listeners per event type; only ComponentEvent handlers can be registered here.
 */
public final class ListenerRegistry implements EventSubscriber, EventPublisher {
    public final HashMap listenersByType;
    public ArrayDeque pending;
    public final DirectDispatcher dispatcher;

    public ListenerRegistry() {
        DirectDispatcher directDispatcher = DirectDispatcher.INSTANCE;
        this.listenersByType = new HashMap();
        this.pending = new ArrayDeque();
        this.dispatcher = directDispatcher;
    }

    /**
     * Synchronized so that two callers cannot both create the handler map for the same type.
     */
    public final synchronized void addListener(Executor executor, EventHandler handler) {
        // rejects a null executor
        executor.getClass();
        if (!this.listenersByType.containsKey(ComponentEvent.class)) {
            this.listenersByType.put(ComponentEvent.class, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap) this.listenersByType.get(ComponentEvent.class)).put(handler, executor);
    }
}
