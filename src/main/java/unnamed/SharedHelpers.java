package unnamed;

/** Equality helpers of the data classes and an empty stack trace for exceptions that keep none. */
public final class SharedHelpers {
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    private SharedHelpers() {
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean safeEquals(Object a, Object b) {
        return Checks.areEqual(a, b);
    }

    public static boolean longsEqual(Long a, Long b) {
        return Checks.areEqual(a, b);
    }
}
