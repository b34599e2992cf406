package unnamed;

import android.util.Log;

/** A tagged log whose debug lines are formatted from a pattern and its arguments. */
public final class DebugLogger {
    public final String tag;

    public DebugLogger(String tag) {
        this.tag = tag;
    }

    public final void debug(String format, Object... args) {
        if (Log.isLoggable(this.tag, Log.DEBUG)) {
            Log.d(this.tag, String.format(format, args));
        }
    }
}
