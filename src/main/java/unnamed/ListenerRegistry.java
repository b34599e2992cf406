package unnamed;

import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.events.EventHandler;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Keeps listeners per event type; only DataCollectionDefaultChange handlers can be registered here.
 */
public final class ListenerRegistry implements EventSubscriber, EventPublisher {
    /** Guards {@link #listeners}: it is replaced as a whole, and told in order, under this lock. */
    public static final Object lock = new Object();
    /** The one-argument listeners told of each written state (CallbackAdapter 20), in the order added. */
    public static List listeners = new ArrayList();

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
        if (!this.listenersByType.containsKey(DataCollectionDefaultChange.class)) {
            this.listenersByType.put(DataCollectionDefaultChange.class, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap) this.listenersByType.get(DataCollectionDefaultChange.class)).put(handler, executor);
    }

    /** Sets up each service context that is registered and not yet set up. */
    public static void refresh() {
        List current;
        synchronized (lock) {
            current = new ArrayList(listeners);
        }
        for (Object listener : current) {
            if (listener instanceof ServiceContext) {
                ((ServiceContext) listener).ensureInitialized();
            }
        }
    }
}
