/*
 * Matches exactly one char, and prints itself as a CharMatcher.is call with that char as a
 * four-digit hex escape.
 */
package unnamed;

public final class CharIsMatcher implements MatchRule {
    public final char expected;

    public CharIsMatcher(char expected) {
        this.expected = expected;
    }

    public final boolean matches(char c) {
        return c == expected;
    }

    @Override
    public final boolean apply(Object o) {
        // Unboxes its argument, so null throws NullPointerException and a non-Character throws
        // ClassCastException.
        return matches((Character) o);
    }

    @Override
    public final String toString() {
        String c;
        StringBuilder sb = new StringBuilder("CharMatcher.is('");
        char[] charArray = new char[6];
        charArray[0] = '\\';
        charArray[1] = 'u';
        charArray[2] = '\0';
        charArray[3] = '\0';
        charArray[4] = '\0';
        charArray[5] = '\0';
        char remaining = expected;
        for (int i = 0; i < 4; i++) {
            charArray[5 - i] = "0123456789ABCDEF".charAt(remaining & 15);
            remaining >>= 4;
        }
        c = String.copyValueOf(charArray);
        return sb.append(c).append("')").toString();
    }
}
