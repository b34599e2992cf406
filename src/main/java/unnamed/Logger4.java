package unnamed;

/**
 * Merged listeners, told apart by kind. Kind 8 is the purchase listener of Home's billing client;
 * the billing stand-in reports no purchase, so it is never told of one.
 */
public final class Logger4 {
    public final int kind;

    public Logger4(int kind) {
        this.kind = kind;
    }

    /** Logs a character that a text reader did not expect after a token (the characters it allows). */
    public static void reportUnexpected(String message, java.util.Set<Character> expected) {
        android.util.Log.w("TextReader", message + expected);
    }

    /** Raises reflection's internal error: the message and the declaration it is about. */
    public static void logError(String message, Object subject) {
        throw new IllegalStateException(message + subject);
    }

    /** Raises a failed reflective call with its cause. */
    public static void logWarning(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /** Raises a value of an unknown kind: the message and the value. */
    public static void logUnknown(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
