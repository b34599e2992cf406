/*
 * Static lookup from a ScaleType ordinal to a switch case number, sized to the number of ScaleType
 * values.
 */
package unnamed;

public abstract class ScaleTypeSwitchMap {
    // Maps ScaleType ordinals to switch case labels.
    public static final int[] TABLE = new int[((int[]) ScaleType.VALUES.clone()).length];

    static {
        // Each entry has its own try block, so a NoSuchFieldError in one leaves the others set.
        // Ordinal 3 maps to case 1, and entries never set stay 0.
        try {
            TABLE[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            TABLE[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            TABLE[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            TABLE[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            TABLE[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            TABLE[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            TABLE[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
