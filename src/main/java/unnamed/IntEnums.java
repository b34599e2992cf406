package unnamed;

/**
 * Enums compiled down to ints (1..n, in declaration order): values lists the constants of an enum
 * of n entries, ordinal gives a constant's place.
 */
public final class IntEnums {
    private IntEnums() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
