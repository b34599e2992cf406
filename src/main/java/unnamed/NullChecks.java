package unnamed;

/** Null-safe equality and the null throw that the compiled checks call (Checks holds the same equality). */
public final class NullChecks {
    private NullChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Checks.areEqual(a, b);
    }

    public static boolean equalsOrBothNull(Object a, Object b) {
        return Checks.areEqual(a, b);
    }

    public static void throwNull(String message) {
        throw new NullPointerException(message);
    }
}
