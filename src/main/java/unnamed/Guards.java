package unnamed;

/** Argument checks that throw IllegalArgumentException with the given message. */
public final class Guards {
    private Guards() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
