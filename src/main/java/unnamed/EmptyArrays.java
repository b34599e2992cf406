/*
 * Holds one zero-length Object array that callers can share.
 */
package unnamed;

/** Shared empty arrays. */
public final class EmptyArrays {
    public static final Object[] EMPTY = new Object[0];

    private EmptyArrays() {
    }
}
