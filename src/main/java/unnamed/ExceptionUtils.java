package unnamed;

/**
 * Merged static helpers: Kotlin's string templates of three parts.
 */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
