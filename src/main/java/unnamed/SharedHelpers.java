package unnamed;

/**
 * Equality helpers of the data classes and an empty stack trace for exceptions that keep none.
 * Merged with the base of member signature keys (kotlin-reflect's JvmMemberSignature: a method's
 * CompositeKey, a field's FieldKey): describe gives a key's text, kind its kind.
 */
public class SharedHelpers {
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    public final int kind;

    private SharedHelpers() {
        this.kind = 0;
    }

    protected SharedHelpers(int kind) {
        this.kind = kind;
    }

    /** A member signature key's text (name and descriptor). */
    public String describe() {
        return toString();
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean safeEquals(Object a, Object b) {
        return Checks.areEqual(a, b);
    }

    public static boolean longsEqual(Long a, Long b) {
        return Checks.areEqual(a, b);
    }

    /** A value that can be used without a null check (the null-safe counterpart of safeEquals). */
    public static boolean isSafeValue(Object value) {
        return value != null;
    }
}
