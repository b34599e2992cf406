package unnamed;

import android.util.Log;

import java.util.Locale;

/** The cast framework's logger: printf-style messages under one tag. */
public final class CastLogger {
    public final String tag;

    public CastLogger(String tag) {
        this.tag = tag;
    }

    public String format(String message, Object[] args) {
        return args == null || args.length == 0 ? message : String.format(Locale.ROOT, message, args);
    }

    public void debug(String message, Object... args) {
        Log.d(tag, format(message, args));
    }
}
