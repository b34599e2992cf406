package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The view transitions that an operation still waits on; when the last one is removed, the
 * completion runs once.
 */
public final class TransitionManager {
    public final Set<TransitionRecord> running = new LinkedHashSet<>();
    public final Runnable onComplete;

    public TransitionManager(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    public void remove(TransitionRecord record) {
        if (running.remove(record) && running.isEmpty() && onComplete != null) {
            onComplete.run();
        }
    }
}
