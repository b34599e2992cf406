package unnamed;

/**
 * Kotlin's check helpers in compiled form: the throw for a value that must not be negative.
 */
public final class ValueErrors {
    private ValueErrors() {
    }

    public static void negativeValue() {
        throw new IllegalArgumentException("value must not be negative");
    }
}
