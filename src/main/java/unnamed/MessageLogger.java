package unnamed;

/**
 * Writes a message to the log under a tag.
 */
public abstract class MessageLogger {
    public static void log(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
