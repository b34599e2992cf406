package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle of the whole app process, counted from its activities: how many are started and
 * resumed, and whether the process-wide pause and stop were sent to its registry.
 */
public final class ProcessLifecycleTracker {
    public final LifecycleRegistry registry;
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;

    public ProcessLifecycleTracker(LifecycleOwner owner) {
        this.registry = new LifecycleRegistry(owner);
    }
}
