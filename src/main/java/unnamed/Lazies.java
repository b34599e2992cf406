package unnamed;

/**
 * Lazy values.
 */
public final class Lazies {
    private Lazies() {
    }

    /** A lazy value that is already computed. */
    public static LazyValue lazyOf(Object value) {
        return new LazyValue(() -> value);
    }
}
