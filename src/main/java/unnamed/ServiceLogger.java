package unnamed;

import android.util.Log;

/** A service context's log, by level: errors go to the platform log under the service's tag. */
public final class ServiceLogger {
    public final Channel errors;

    public ServiceLogger(String tag) {
        this.errors = new Channel(tag, Log.ERROR);
    }

    /** One level of the log. */
    public static final class Channel {
        public final String tag;
        public final int priority;

        public Channel(String tag, int priority) {
            this.tag = tag;
            this.priority = priority;
        }

        /** Logs message with value appended. */
        public void log(String message, Object value) {
            Log.println(priority, tag, message + ": " + value);
        }
    }
}
