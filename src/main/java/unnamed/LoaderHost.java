package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * What a loader's result callback flushes and posts to: the tracker with its sink, the sync
 * lock, and the handler the result is posted on.
 */
public class LoaderHost {
    public final Tracker tracker = new Tracker();
    public final SyncLock syncLock = new SyncLock();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ListCallback callback;

    /** The tracker's sink of written entries. */
    public static final class Tracker {
        public final Sink sink = new Sink();
    }

    /** Entries written and not yet flushed. */
    public static final class Sink {
        public final java.util.List<Object> pending = new java.util.ArrayList<>();
        public final java.util.List<Object> flushed = new java.util.ArrayList<>();

        public synchronized void flush() {
            this.flushed.addAll(this.pending);
            this.pending.clear();
        }
    }
}
