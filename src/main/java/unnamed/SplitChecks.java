package unnamed;

/**
 * Kotlin's split checks in compiled form: a split limit must not be negative.
 */
public final class SplitChecks {
    private SplitChecks() {
    }

    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
