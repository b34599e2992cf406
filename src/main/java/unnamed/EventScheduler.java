package unnamed;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Schedules a transport event: finds its backend by name, lets the backend decorate it, and
 * hands the dispatch to its executor (TaskRunnable kind 5).
 */
public final class EventScheduler {
    public static final Logger log = Logger.getLogger(EventScheduler.class.getName());

    public final Executor executor;
    public final BackendRegistry backends;

    public EventScheduler(Executor executor, BackendRegistry backends) {
        this.executor = executor;
        this.backends = backends;
    }
}
