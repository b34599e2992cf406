package unnamed;

import android.util.Log;
import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for the Facebook SDK's settings (not served; sign-in is not rebuilt): its debug logger.
 * A message is written to logcat only for the logging behaviors that are enabled, none by default.
 */
public final class FacebookSdk {
    public static final Set<LoggingBehavior> enabledBehaviors = EnumSet.noneOf(LoggingBehavior.class);
    public static final Logger logger = new Logger();

    private FacebookSdk() {
    }

    /** The SDK's logger: formats and logs a message under "FacebookSDK.TAG" when its behavior is on. */
    public static final class Logger {
        public static void log(LoggingBehavior behavior, String tag, String format, Object... args) {
            if (enabledBehaviors.contains(behavior)) {
                Log.d("FacebookSDK." + tag, String.format(Locale.US, format, args));
            }
        }
    }
}
