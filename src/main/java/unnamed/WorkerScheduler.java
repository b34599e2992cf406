/*
 * Holds what a realtime config fetch needs and schedules runs of work on the shared executor.
 * schedule is synchronized, so concurrent callers never leave two runs waiting at the same time.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Schedules the realtime config worker while listeners are pending: a fetch runs after the delay
 * on the executor, once at a time.
 */
public class WorkerScheduler {
    public final AppInstance app;
    public final InstallationsProvider installations;
    public final RecordLoader fetchHandler;
    public final TaskCache cache;
    public final Context context;
    public final LinkedHashSet pendingListeners;
    public final MetadataStore metadata;
    public final ScheduledExecutorService service;
    /**
     * The last run scheduled. A cancelled future counts as done, so after a cancel a new run can
     * be scheduled.
     */
    private ScheduledFuture<?> scheduled;
    /** The work that one run does. */
    public Runnable work;

    public WorkerScheduler(AppInstance app, InstallationsProvider installations, RecordLoader fetchHandler, TaskCache cache,
            Context context, LinkedHashSet pendingListeners, MetadataStore metadata, ScheduledExecutorService service) {
        this.app = app;
        this.installations = installations;
        this.fetchHandler = fetchHandler;
        this.cache = cache;
        this.context = context;
        this.pendingListeners = pendingListeners;
        this.metadata = metadata;
        this.service = service;
    }

    /**
     * While a run is still waiting, later calls return at once, even with a shorter delay, so the
     * earlier delay stands.
     */
    public synchronized void schedule(long delayMillis) {
        if (this.scheduled != null && !this.scheduled.isDone()) {
            return;
        }
        this.scheduled = this.service.schedule(() -> {
            // This is checked when the run fires, not when it is scheduled. If every listener left
            // in the meantime, or work is unset, the run does nothing.
            if (this.work != null && !this.pendingListeners.isEmpty()) {
                this.work.run();
            }
        }, delayMillis, TimeUnit.MILLISECONDS);
    }
}
