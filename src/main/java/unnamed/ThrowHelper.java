package unnamed;

/** Throwing helpers. */
public final class ThrowHelper {
    private ThrowHelper() {
    }

    /** Rethrows a checked exception as a RuntimeException with the given message. */
    public static void rethrowAsRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
