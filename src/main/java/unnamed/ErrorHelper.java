package unnamed;

/** Throws the errors that the compiled null checks raise. */
public final class ErrorHelper {
    public static void throwNpe(String message) {
        throw new NullPointerException(message);
    }
}
