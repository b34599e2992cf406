package unnamed;

/** Throws the errors that the compiled checks raise (a missing view, an unsupported call, a bad state). */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** A required view or value is missing. */
    public static void throwNullParameter(String message) {
        ErrorHelper.throwNpe(message);
    }

    public static void fail(String message) {
        ErrorHelper.throwNpe(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }
}
