package unnamed;

/** String building helpers of the compiled Kotlin code. */
public final class PathUtils {
    private PathUtils() {
    }

    /** Appends value and the closing character, and returns the text: a data class's toString ends so. */
    public static String closeWith(StringBuilder builder, String value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** Kotlin's string template of one value: a null path reads "null". */
    public static String normalize(String path) {
        return String.valueOf(path);
    }
}
