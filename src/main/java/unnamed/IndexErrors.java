package unnamed;

/**
 * Kotlin's list bounds checks in compiled form: the throw for an index outside a list.
 */
public final class IndexErrors {
    private IndexErrors() {
    }

    public static void outOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
