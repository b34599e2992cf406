package unnamed;

/** Throws the errors that the compiled null checks and state checks raise. */
public final class ErrorHelper {
    public static void throwNpe(String message) {
        throw new NullPointerException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
