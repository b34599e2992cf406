package unnamed;

/**
 * Kotlin's map helpers under the names that the files call.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** The initial capacity of a hash map that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
