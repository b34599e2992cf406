package unnamed;

/**
 * Compose's internal consistency checks: a failed one throws with its message.
 */
public final class ConsistencyChecks {
    private ConsistencyChecks() {
    }

    public static void failCheck(String message) {
        throw new IllegalStateException(message);
    }
}
