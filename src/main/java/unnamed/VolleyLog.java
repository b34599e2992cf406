/*
 * Logging helpers under the Volley tag that prefix each message with the current thread id and
 * with the calling class and method, found from the stack trace. verbose logs only when the tag is
 * loggable at VERBOSE, while debug and error always log. Messages are formatted with Locale.US, so
 * numbers don't follow the device locale.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public abstract class VolleyLog {

    /**
     * Read once when the class loads, so changing the tag's log level later has no effect on
     * verbose until the process restarts.
     */
    public static final boolean DEBUG = Log.isLoggable("Volley", Log.VERBOSE);
    public static final String className = VolleyLog.class.getName();


    /**
     * Formats the caller's provided message and prepends useful info like
     * calling thread ID and method name.
     */
    public static String buildMessage(String msg, Object... args) {
        msg = String.format(Locale.US, msg, args);
        final Throwable throwable = new Throwable().fillInStackTrace();
        final StackTraceElement[] stackTrace = throwable.getStackTrace();
        String caller = "<unknown>";
        // The first frame from a class other than VolleyLog counts as the caller; if there is
        // none, caller stays <unknown>.
        for (int i = 2; i < stackTrace.length; i++) {
            if (!stackTrace[i].getClassName().equals(className)) {
                String className = stackTrace[i].getClassName();
                // Cutting at the last '.' and then at the last '$' leaves the innermost simple
                // name, e.g. com.a.Outer$Inner gives Inner.
                className = className.substring(className.lastIndexOf('.') + 1);
                className = className.substring(className.lastIndexOf('$') + 1);
                caller = StringFormatter.concatTwoToBuilder(className, ".").append(stackTrace[i].getMethodName()).toString();
                break;
            }
        }
        // e.g. thread 12 and caller Foo.bar give "[12] Foo.bar: " followed by the message.
        return BundleUtil.joinWithSeparator(new StringBuilder("[").append(Thread.currentThread().getId()).append("] ").append(caller), ": ", msg);
    }

    /**
     * Log a verbose message for debugging.
     */
    public static void verbose(String format, Object... args) {
        if (DEBUG) {
            Log.v("Volley", buildMessage(format, args));
        }
    }

    /**
     * Log a debug message for debugging.
     */
    public static void debug(String format, Object... args) {
        Log.d("Volley", buildMessage(format, args));
    }

    /**
     * Log an error message.
     */
    public static void error(String format, Object... args) {
        Log.e("Volley", buildMessage(format, args));
    }
}
