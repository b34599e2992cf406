/*
 * Builds an int table once at class load, sized to EnumValues.values(3), with its first slot set
 * to 1.
 */
package unnamed;

public abstract class SwitchMapping {
    public static final int[] mapping;

    static {
        int[] values = new int[EnumValues.values(3).length];
        try {
            values[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        mapping = values;
    }
}
