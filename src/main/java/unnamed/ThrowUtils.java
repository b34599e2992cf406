/*
 * Helpers that build and throw one standard unchecked exception, so they never return normally.
 */
package unnamed;

public abstract class ThrowUtils {
    public static final void throwIllegalArgument(final String s) {
        throw new IllegalArgumentException(s);
    }

    /**
     * Declared to return Void, so a call can stand where an expression is needed even though it
     * always throws.
     */
    public static final Void throwIllegalArgumentNothing(final String s) {
        throw new IllegalArgumentException(s);
    }

    public static final void throwIndexOutOfBounds(final String s) {
        throw new IndexOutOfBoundsException(s);
    }

    public static final void throwIllegalState(final String s) {
        throw new IllegalStateException(s);
    }
}
