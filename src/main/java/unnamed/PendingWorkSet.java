package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The pieces of work (PendingWork) that are still running: b drops one once its job has completed
 * (SwitchedLambda2 case 15 is that completion handler).
 */
public final class PendingWorkSet {
    public final Set<PendingWork> pending = new LinkedHashSet<>();

    public synchronized void b(PendingWork work) {
        pending.remove(work);
    }
}
