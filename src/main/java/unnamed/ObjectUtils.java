/*
 * Delegates to Objects.equals: two nulls are equal, one null is not.
 */
package unnamed;

import java.util.Objects;

/** Null-safe equality. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
