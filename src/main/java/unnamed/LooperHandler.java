package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A handler on a given looper (kind 3: the main looper's, shared by delayed tasks and timers). */
public final class LooperHandler extends Handler {
    public final int kind;

    public LooperHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
