package unnamed;

/** Kotlin's generated hashCode steps in compiled form. */
public final class HashCodes {
    private HashCodes() {
    }

    /** Adds the string's hash to hash and multiplies by multiplier. */
    public static int mix(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }
}
