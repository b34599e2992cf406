package unnamed;

/**
 * Kotlin's string templates in compiled form: a builder holding the parts so far, for the caller
 * to finish.
 */
public final class Strings {
    private Strings() {
    }

    public static StringBuilder buildMessage(String first, int firstValue, String second, int secondValue, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(firstValue);
        sb.append(second);
        sb.append(secondValue);
        sb.append(third);
        return sb;
    }
}
