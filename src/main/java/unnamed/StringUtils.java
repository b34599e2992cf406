/*
 * Plain string helpers: blank checks, case-optional searching and comparison, trimming, splitting
 * on several delimiters, padding and taking. Searching goes through indexOf, which contains uses
 * and which tests each start position with regionMatchesImpl. The count-taking helpers (split,
 * padStart, take) reject negative counts through checkLimit before doing any work.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** String helpers that the app's files call in the form the Kotlin compiler left them. */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Empty text counts as blank, since the loop finds no non-whitespace char.
     */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        // Searches from index 0; an empty other is found at 0, so it gives true.
        return indexOf(text, other.toString(), 0, ignoreCase) >= 0;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // regionMatches returns false rather than throwing when prefix is longer than text.
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** Whether both strings are equal, ignoring case when asked. */
    public static boolean matches(String text, String other, boolean ignoreCase) {
        // Two nulls are equal, and one null never matches.
        if (text == null || other == null) {
            return text == other;
        }
        return ignoreCase ? text.equalsIgnoreCase(other) : text.equals(other);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end >= start && Character.isWhitespace(text.charAt(end))) {
            end--;
        }
        // For all-whitespace text the end passes below start, so this yields an empty sequence.
        return text.subSequence(start, end + 1);
    }

    /** The text without the given character at its ends. */
    public static String trim(String text, char c) {
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && text.charAt(start) == c) {
            start++;
        }
        while (end >= start && text.charAt(end) == c) {
            end--;
        }
        // Same scan as the whitespace trim; a string made only of c gives an empty string.
        return text.substring(start, end + 1);
    }

    /**
     * Splits the text at each delimiter; limit 0 splits at all of them, else at most limit parts
     * are made. A set bit 2 of mask (the limit's) leaves the limit at 0.
     */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        if ((mask & 4) != 0) {
            limit = 0;
        }
        checkLimit(limit);
        String s = text.toString();
        ArrayList<String> parts = new ArrayList<>();
        int from = 0;
        // Limit 1 skips the loop and returns the whole text; limit n stops after n-1 cuts, so the
        // remainder is the nth part.
        while (limit == 0 || parts.size() < limit - 1) {
            int at = -1;
            String found = null;
            for (String delimiter : delimiters) {
                // Empty delimiters are ignored; across delimiters the earliest match wins, and on
                // a tie the one listed first, since the test is strict.
                int i = delimiter.isEmpty() ? -1 : s.indexOf(delimiter, from);
                if (i >= 0 && (at < 0 || i < at)) {
                    at = i;
                    found = delimiter;
                }
            }
            if (found == null) {
                break;
            }
            parts.add(s.substring(from, at));
            from = at + found.length();
        }
        // The rest after the last cut is always added, so the list has at least one entry; e.g.
        // "a,b;c" with [",", ";"] gives [a, b, c] at limit 0 and [a, b;c] at limit 2.
        parts.add(s.substring(from));
        return parts;
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static String substringAfterLast(char delimiter, String text, String missing) {
        int i = text.lastIndexOf(delimiter);
        // No delimiter gives missing, and a trailing one gives an empty string; e.g. '/' on
        // "a/b/c" gives "c".
        return i < 0 ? missing : text.substring(i + 1);
    }

    /** The text left-padded with zeros to length. */
    public static String padStart(int length, String text) {
        checkLimit(length);
        StringBuilder sb = new StringBuilder();
        // Text already at or past length comes back unchanged, never cut; e.g. (4, "7") gives
        // "0007".
        for (int i = text.length(); i < length; i++) {
            sb.append('0');
        }
        return sb.append(text).toString();
    }

    /** The first n characters of the text. */
    public static String take(int n, String text) {
        checkLimit(n);
        // An n beyond the text's length returns the whole text.
        return text.substring(0, Math.min(n, text.length()));
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase) {
        int from = Math.max(startIndex, 0);
        // A negative start acts as 0; the bound stops at the last index where other still fits, so
        // a longer other gives -1 at once.
        for (int i = from; i <= text.length() - other.length(); i++) {
            // other is passed first, so its offset is 0 and the candidate position i is the text's
            // offset.
            if (regionMatchesImpl(other, 0, text, i, other.length(), ignoreCase)) {
                return i;
            }
        }
        return -1;
    }

    /** indexOf where a set bit 2 of mask (ignoreCase's) leaves ignoreCase at false. */
    public static int indexOf$default(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return indexOf(text, other, startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** indexOf from the start, case-sensitive (mask leaves both at their defaults). */
    public static int indexOf(CharSequence text, int mask, String other) {
        return indexOf(text, other, 0, false);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        for (int i = Math.max(startIndex, 0); i < text.length(); i++) {
            char c = text.charAt(i);
            for (char d : chars) {
                // With ignoreCase, each pair is compared by lower-case form.
                if (c == d || ignoreCase && Character.toLowerCase(c) == Character.toLowerCase(d)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static boolean regionMatchesImpl(CharSequence text, int thisOffset, CharSequence other, int otherOffset,
            int length, boolean ignoreCase) {
        // Out-of-range offsets or lengths give false before any charAt can throw.
        if (otherOffset < 0 || thisOffset < 0 || thisOffset > text.length() - length
                || otherOffset > other.length() - length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char a = text.charAt(thisOffset + i);
            char b = other.charAt(otherOffset + i);
            if (a != b && !(ignoreCase && Character.toLowerCase(a) == Character.toLowerCase(b))) {
                return false;
            }
        }
        return true;
    }

    public static void checkLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Requested character count " + limit + " is less than zero.");
        }
    }

    public static void requireNonNegativeLimit(int limit) {
        checkLimit(limit);
    }
}
