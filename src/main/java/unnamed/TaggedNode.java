package unnamed;

/**
 * Three views of one section, held as a binding holds them (kind 5: the account removal screen's
 * message section and its two buttons; 6: a link preview's cover, title and address; 10: the three
 * overlapping avatars).
 */
public final class TaggedNode implements Provider {
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tail;

    public TaggedNode(Object primary, Object secondary, Object tail, int kind) {
        this.primary = primary;
        this.secondary = secondary;
        this.tail = tail;
        this.kind = kind;
    }

    /**
     * Kind 21, a description being built (DispatchTask's toString): primary is the class name,
     * secondary the head of the chain of values and tail its last link.
     */
    public TaggedNode(String className, int kind) {
        this(className, new ValueLink(), null, kind);
        this.tail = this.secondary;
    }

    /**
     * Kind 0, datatransport's runtime in GeofenceHelper.buildComponents: primary is the scheduler's
     * provider, secondary the uploader's, tail the work initializer's parts (executor, event store,
     * work scheduler, guard providers, as a FollowStateHolder holds them).
     */
    @Override
    public Object get() {
        FollowStateHolder parts = (FollowStateHolder) this.tail;
        Object workInitializer = com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory.newInstance(
                (java.util.concurrent.Executor) ((Provider) parts.first).get(),
                (com.google.android.datatransport.runtime.scheduling.persistence.EventStore) ((Provider) parts.second).get(),
                (com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler) ((Provider) parts.third).get(),
                (com.google.android.datatransport.runtime.synchronization.SynchronizationGuard) ((Provider) parts.fourth).get());
        return com.google.android.datatransport.runtime.TransportRuntime_Factory.newInstance(
                com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory.eventClock(),
                com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory.uptimeClock(),
                (com.google.android.datatransport.runtime.scheduling.Scheduler) ((Provider) this.primary).get(),
                (com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader) ((Provider) this.secondary).get(),
                (com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer) workInitializer);
    }

    /** The push SDK's role: the count of failed sends kept under "errors" in its settings (tail). */
    public long getErrorCount() {
        if (this.tail instanceof PreferencesWrapper) {
            return ((PreferencesWrapper) this.tail).preferences.getLong("errors", 0L);
        }
        return 0L;
    }

    /** Kind 21: "ClassName{value, value}"; other kinds describe themselves as objects do. */
    @Override
    public String toString() {
        if (kind != 21) {
            return super.toString();
        }
        StringBuilder text = new StringBuilder(String.valueOf(primary)).append('{');
        String separator = "";
        for (ValueLink link = ((ValueLink) secondary).next; link != null; link = link.next) {
            text.append(separator).append(link.value);
            separator = ", ";
        }
        return text.append('}').toString();
    }
}
