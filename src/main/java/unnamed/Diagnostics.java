package unnamed;

/**
 * Compose runtime's internal error: an unexpected use of its internal API.
 */
public abstract class Diagnostics {
    public static void runtimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
