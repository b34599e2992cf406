package unnamed;

/** Throws the IndexOutOfBoundsException of a range check: the message followed by the bad value. */
public final class BoundsErrors {
    private BoundsErrors() {
    }

    public static void raise(int capacity, String message, int value) {
        throw new IndexOutOfBoundsException(new StringBuilder(capacity).append(message).append(value).toString());
    }
}
