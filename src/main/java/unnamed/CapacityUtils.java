package unnamed;

/**
 * Kotlin's hash capacity for an expected size: room for the elements at the default load factor.
 */
public final class CapacityUtils {
    private CapacityUtils() {
    }

    public static int initialCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
