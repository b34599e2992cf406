/*
 * Checks a string's prefix, with or without case.
 */
package unnamed;

/**
 * Kotlin's string predicates in compiled form.
 */
public final class StringPredicates {
    private StringPredicates() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.startsWith(prefix);
        }
        // Returns false when prefix is longer than text.
        return text.regionMatches(true, 0, prefix, 0, prefix.length());
    }
}
