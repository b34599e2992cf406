package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The pieces of work (yp3) that are still running: b drops one once its job has completed
 * (SwitchedLambda2 case 15 is that completion handler).
 */
public final class m55 {
    public final Set<yp3> pending = new LinkedHashSet<>();

    public synchronized void b(yp3 work) {
        pending.remove(work);
    }
}
