package unnamed;

/**
 * Compose's internal checks: a failed one throws with its message.
 */
public final class Assert {
    private Assert() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
