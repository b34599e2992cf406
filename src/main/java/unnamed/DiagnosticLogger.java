package unnamed;

import android.util.Log;

/**
 * The measurement service's log: warnings and errors about its local database, with the values
 * they concern.
 */
public final class DiagnosticLogger {
    public final String tag;

    public DiagnosticLogger(String tag) {
        this.tag = tag;
    }

    public final void log(String message) {
        Log.i(this.tag, message);
    }

    public final void warn(String message) {
        Log.w(this.tag, message);
    }

    public final void logWarning(String message, Object value) {
        Log.w(this.tag, message + ": " + value);
    }

    public final void error(Object first, Object second, String message) {
        Log.e(this.tag, message + ": " + first + ", " + second);
    }
}
