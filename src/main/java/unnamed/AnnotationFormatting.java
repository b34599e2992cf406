/*
 * Turns one annotation argument entry into name=value text, and prints array values element by
 * element instead of by their identity.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * How an annotation's arguments are shown in its text form ("@a.b.C(x=1, y=[2, 3])"): each entry
 * as name=value, array values by their content.
 */
public final class AnnotationFormatting {
    /**
     * Example: an entry y mapped to int[]{2, 3} becomes "y=[2, 3]".
     */
    public static final Function1<Map.Entry, CharSequence> ENTRY_FORMATTER = entry -> entry.getKey() + "=" + valueToString(entry.getValue());

    private AnnotationFormatting() {
    }

    /**
     * Each primitive array type needs its own Arrays.toString overload. An Object[] prints each
     * element with String.valueOf, so a nested array inside it still prints by identity. Anything
     * else, null included, goes through String.valueOf, and null becomes "null".
     */
    private static String valueToString(Object value) {
        if (value instanceof boolean[]) return Arrays.toString((boolean[]) value);
        if (value instanceof char[]) return Arrays.toString((char[]) value);
        if (value instanceof byte[]) return Arrays.toString((byte[]) value);
        if (value instanceof short[]) return Arrays.toString((short[]) value);
        if (value instanceof int[]) return Arrays.toString((int[]) value);
        if (value instanceof float[]) return Arrays.toString((float[]) value);
        if (value instanceof long[]) return Arrays.toString((long[]) value);
        if (value instanceof double[]) return Arrays.toString((double[]) value);
        if (value instanceof Object[]) return Arrays.toString((Object[]) value);
        return String.valueOf(value);
    }
}
