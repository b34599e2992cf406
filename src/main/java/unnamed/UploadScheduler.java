package unnamed;

import android.content.Context;

/**
 * datatransport's upload scheduler as its provider builds it (kind 25): the application context,
 * the event store whose events it uploads and the clock it schedules by.
 */
public final class UploadScheduler {
    public final Context context;
    public final StoreDependency store;
    public final ClockSource clock;
    public final int kind;

    public UploadScheduler(Context context, StoreDependency store, ClockSource clock, int kind) {
        this.context = context;
        this.store = store;
        this.clock = clock;
        this.kind = kind;
    }
}
