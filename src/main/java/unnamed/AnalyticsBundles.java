package unnamed;

/**
 * Merged static helpers: Kotlin's string templates of a prefix and an int.
 */
public final class AnalyticsBundles {
    private AnalyticsBundles() {
    }

    public static String buildMessage(int value, String prefix) {
        return prefix + value;
    }
}
