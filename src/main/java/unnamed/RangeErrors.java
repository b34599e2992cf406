package unnamed;

/**
 * Kotlin's list bounds checks in compiled form: the throw for a range outside a list; the message
 * ends with the list's size.
 */
public final class RangeErrors {
    private RangeErrors() {
    }

    public static void outOfRange(int size, StringBuilder message) {
        message.append(size);
        throw new IndexOutOfBoundsException(message.toString());
    }
}
