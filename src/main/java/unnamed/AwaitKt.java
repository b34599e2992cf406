package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Compose's text units (packed TextUnit longs) under the names that the style tables call:
 * sizes in sp, letter spacing in em, and the unspecified unit.
 */
public final class AwaitKt {
    private AwaitKt() {
    }

    /** An int number of sp, e.g. 16.sp. */
    public static long intSp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** A fractional number of sp, e.g. 20.02.sp. */
    public static long doubleSp(double value) {
        return TextUnitKt.getSp(value);
    }

    /** A number of em, e.g. 0.03125.em. */
    public static long em(double value) {
        return TextUnitKt.getEm(value);
    }

    /** TextUnit.Unspecified: no unit type and a NaN value. */
    public static long unspecifiedEm() {
        return (long) Float.floatToRawIntBits(Float.NaN) & 4294967295L;
    }
}
