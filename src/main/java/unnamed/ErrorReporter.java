package unnamed;

/** Reports a protocol error as an exception. */
public final class ErrorReporter {
    /** The push SDK's logger of failures it recovers from (tag "QG"). */
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public void error(Throwable error, String message) {
        android.util.Log.e("QG", message, error);
    }

    public void warn(Throwable error, String message) {
        android.util.Log.w("QG", message, error);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
