/*
 * Formats printf-style messages and writes them to android.util.Log under one tag, with several
 * names per priority. log writes verbose; d and debug write debug; info and logMessage write info;
 * warn and its variants write warning; error and its variants write error. The Throwable overloads
 * pass the exception along, so its stack trace is logged with the line. The three static fields
 * hold one shared instance.
 */
package unnamed;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/** The app's and its SDKs' logger: printf-style messages to android.util.Log under one tag. */
public final class Log2 implements Logger3 {
    public static final Log2 INSTANCE = new Log2("Giloo");
    public static final Log2 logger = INSTANCE;
    public static final Log2 instance = INSTANCE;

    public final String tag;
    /** Set by a push of type "settings"; debug lines are always written here. */
    public DebugLogConfig config;

    public Log2(String tag) {
        this.tag = tag;
    }

    private static String format(String message, Object... args) {
        // A null message becomes "null". With no arguments the message is kept as written, so a
        // lone "%" in it is never read as a placeholder.
        if (message == null || args == null || args.length == 0) {
            return String.valueOf(message);
        }
        try {
            // Locale.US makes numbers read the same on every device: "%.1f" with 2.5 gives "2.5",
            // never "2,5".
            return String.format(Locale.US, message, args);
        } catch (IllegalFormatException e) {
            // A message whose placeholders and arguments disagree is logged as written.
            return message;
        }
    }

    public void log(String message, Object... args) {
        Log.v(tag, format(message, args));
    }

    public void d(String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public void debug(String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public void info(String message, Object... args) {
        Log.i(tag, format(message, args));
    }

    public void logMessage(String message, Object... args) {
        Log.i(tag, format(message, args));
    }

    public void warn(String message, Object... args) {
        Log.w(tag, format(message, args));
    }

    public void warn(Throwable t, String message, Object... args) {
        Log.w(tag, format(message, args), t);
    }

    public void warnException(Throwable t, String message, Object... args) {
        warn(t, message, args);
    }

    public void warnWithCause(Throwable t, String message, Object... args) {
        warn(t, message, args);
    }

    public void error(String message, Object... args) {
        Log.e(tag, format(message, args));
    }

    public void error(Throwable t, String message, Object... args) {
        Log.e(tag, format(message, args), t);
    }

    public void error(Throwable t) {
        // Uses the throwable's string form as the line: its class and message. A null throwable
        // logs "null".
        Log.e(tag, String.valueOf(t), t);
    }

    public void e(Throwable t, String message, Object... args) {
        error(t, message, args);
    }

    public void errorWithArgs(Throwable t, String message, Object... args) {
        error(t, message, args);
    }

    public void logError(Throwable t, String message, Object... args) {
        error(t, message, args);
    }

    public void logException(Throwable t, String message, Object... args) {
        error(t, message, args);
    }

    public void reportError(Throwable t, String message, Object... args) {
        error(t, message, args);
    }

    @Override
    public void setConfig(DebugLogConfig config) {
        this.config = config;
    }
}
