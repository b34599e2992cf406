package unnamed;

/**
 * The checks that Compose's node walks make on their node (its precondition reports): each reports a
 * broken expectation in the log and returns, so the walk goes on.
 */
public abstract class InlineChecks {
    private static final String TAG = "Compose";

    public static void checkFailed(String message) {
        android.util.Log.e(TAG, message, new IllegalStateException(message));
    }

    public static void visitFailed(String message) {
        android.util.Log.e(TAG, message, new IllegalStateException(message));
    }
}
