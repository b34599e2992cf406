package unnamed;

import android.os.Looper;

/**
 * Compose's main thread id: the thread whose value a snapshot thread local keeps in its own slot
 * instead of its per-thread map (-1 when there is no main looper).
 */
public final class Ids {
    public static final long NONE = mainThreadId();

    private Ids() {
    }

    private static long mainThreadId() {
        try {
            return Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {
            return -1L;
        }
    }
}
