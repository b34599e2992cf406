/*
 * Keeps per-key trackers and states in one HashMap, with every access synchronized on the
 * registry. recordEvents takes a batch mapping keys to event lists, finds or creates the tracker
 * for each key, and hands it every event in list order. Trackers are built from the application
 * context's session state and config, so a key gets no tracker while that state is absent.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TrackerRegistry {
    public static final TrackerConfig EMPTY_CONFIG = new TrackerConfig(1);
    public HashMap trackers;

    public TrackerRegistry(int i) {
        switch (i) {
            case 1:
                this.trackers = new HashMap();
                return;
            case 2:
                this.trackers = new HashMap();
                return;
            case 3:
                this.trackers = new HashMap();
                new HashMap();
                return;
            case 4:
                this.trackers = new HashMap();
                return;
            default:
                this.trackers = new HashMap();
                return;
        }
    }

    public TrackerRegistry() {
    }

    public synchronized void recordEvents(EventBatch batch) {
        Set set = null;
        // Batches in the guarded set are skipped; set then stays null and nothing is recorded.
        if (!ExceptionGuard.guardedEvents.contains(batch)) {
            try {
                set = batch.events.entrySet();
                set.getClass();
            } catch (Throwable th) {
                // A failure while reading the entries is reported with the batch and leaves set
                // null, so nothing is recorded.
                ExceptionGuard.report(th, batch);
            }
        }
        if (set == null) {
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            Tracker tracker = getOrCreateTracker((KeyHolder) entry.getKey());
            // Keys whose tracker cannot be created are skipped with their events.
            if (tracker != null) {
                for (Event event : (List<Event>) entry.getValue()) {
                    tracker.record(event);
                }
            }
        }
    }

    /**
     * Synchronized like the other accessors; creates and stores a state on first request.
     */
    public synchronized TrackerState getOrCreateState(StateKey key) {
        key.getClass();
        HashMap map = this.trackers;
        TrackerState state = (TrackerState) map.get(key);
        // A missing state is created and stored, so later calls with the same key return that
        // object.
        if (state == null) {
            state = new TrackerState();
        }
        map.put(key, state);
        Object obj = map.get(key);
        obj.getClass();
        return (TrackerState) obj;
    }

    public synchronized Tracker getTracker(KeyHolder key) {
        key.getClass();
        return (Tracker) this.trackers.get(key);
    }

    /**
     * Sums count() over every stored tracker; counts 3 and 4 give 7.
     */
    public synchronized int getTotalCount() {
        int total;
        total = 0;
        for (Tracker tracker : (Collection<Tracker>) this.trackers.values()) {
            total += tracker.count();
        }
        return total;
    }

    /**
     * Calls from recordEvents already hold the lock; Java monitors are reentrant, so synchronizing
     * again here does not block.
     */
    public Tracker getOrCreateTracker(KeyHolder key) {
        Context context;
        Tracker tracker;
        SessionState sessionState;
        synchronized (this) {
            tracker = (Tracker) this.trackers.get(key);
            if (tracker == null) {
                context = AppContextProvider.get();
                sessionState = ContextUtils.getSessionState(context);
                // Without a session state nothing is created or stored, and null is returned.
                if (sessionState != null) {
                    tracker = new Tracker(sessionState, ConfigReader.read(context));
                }
            }

            if (tracker != null) {
                this.trackers.put(key, tracker);
                return tracker;
            }
            return null;
        }
    }

    public synchronized Set getKeys() {
        // HashMap.keySet is a view backed by the map, so later puts show up in the returned set.
        Set keySet = this.trackers.keySet();
        keySet.getClass();
        return keySet;
    }
}
