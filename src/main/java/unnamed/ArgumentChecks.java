package unnamed;

/** Argument checks that throw IllegalArgumentException (Kotlin's and media3's throwing helpers). */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** An argument had no valid value (e.g. the logarithm of 0 in a Galois field). */
    public static void fail() {
        throw new IllegalArgumentException();
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
