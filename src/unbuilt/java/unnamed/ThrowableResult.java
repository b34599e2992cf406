/*
 * Result wrapper holding an optional Throwable, with two shared instances that carry none.
 */
package unnamed;

public final class ThrowableResult {
    public final Throwable throwable;

    public static ThrowableResult EMPTY_WITHOUT_FLAG;
    public static ThrowableResult EMPTY_WITH_FLAG;

    static {
        // When RuntimeFlags.DISABLE_CACHE is set, both shared instances stay null, so code reading
        // them must handle null.
        if (RuntimeFlags.DISABLE_CACHE) {
            EMPTY_WITHOUT_FLAG = null;
            EMPTY_WITH_FLAG = null;
        } else {
            EMPTY_WITHOUT_FLAG = new ThrowableResult(null, false);
            EMPTY_WITH_FLAG = new ThrowableResult(null, true);
        }
    }

    public ThrowableResult(Throwable throwable, boolean flag) {
        this.throwable = throwable;
    }
}
