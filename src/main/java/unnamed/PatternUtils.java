package unnamed;

import java.util.Objects;
import java.util.regex.Pattern;

/** A language tag's form (language, then optional country and variant) and null-safe equality. */
public final class PatternUtils {
    public static final Pattern languagePattern = Pattern.compile("^[a-zA-Z]{2,8}(-[a-zA-Z0-9]{1,8})*$");

    private PatternUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
