package unnamed;

/**
 * The initial capacity of a hash set or map that holds expectedSize entries without growing.
 */
public abstract class HashCapacity {
    public static int forSize(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
