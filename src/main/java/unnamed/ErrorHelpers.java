package unnamed;

/** Failures that a binding's view lookup and other callers raise. */
public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    /** A required view is missing from the inflated layout. */
    public static void fail(String message) {
        ErrorHelper.throwNpe(message);
    }

    /** Raises an unsupported case. */
    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
