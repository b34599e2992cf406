package unnamed;

/** Throws the errors that the compiled checks raise: a missing view (a null) or an unexpected result. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** A required view is missing from the inflated layout. */
    public static void throwNullPointer(String message) {
        ErrorHelper.throwNpe(message);
    }

    public static void fail(String message) {
        ErrorHelper.throwNpe(message);
    }

    /** A result that the code cannot go on with. */
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
