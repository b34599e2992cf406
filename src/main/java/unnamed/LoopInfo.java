package unnamed;

import android.os.Looper;

/**
 * The looper a request was started from.
 */
public final class LoopInfo {
    public final Looper looper;

    public LoopInfo(Looper looper) {
        this.looper = looper;
    }
}
