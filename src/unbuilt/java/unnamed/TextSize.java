/*
 * Wraps a long that packs a text size: the low 32 bits hold the float value, and bits 32 to 39
 * select a unit, where 0 means unspecified, 1 means sp and 2 means em.
 */
package unnamed;

public final class TextSize {
    public static final long Unspecified = PackingUtils.pack(Float.NaN, 0L);
    public static final UnitValue[] units = {new UnitValue(0L), new UnitValue(4294967296L), new UnitValue(8589934592L)};
    public final long packedValue;

    public TextSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean equals(long packedValue, long other) {
        return packedValue == other;
    }

    public static String toString(long packedValue) {
        long unitType = getUnitType(packedValue);
        if (UnitValue.isSameValue(unitType, 0L)) {
            return "Unspecified";
        }
        if (UnitValue.isSameValue(unitType, 4294967296L)) {
            return getValue(packedValue) + ".sp";
        }
        if (UnitValue.isSameValue(unitType, 8589934592L)) {
            return getValue(packedValue) + ".em";
        }
        return "Invalid";
    }

    public static final long getUnitType(long packedValue) {
        // The masked byte indexes units, so the unit bits 1 in 0x141800000 select the sp entry,
        // and toString gives 16.0.sp; a byte above 2 throws ArrayIndexOutOfBoundsException.
        return units[(int) ((packedValue & 0xFF00000000L) >>> 32)].value;
    }

    public static final float getValue(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 0xFFFFFFFFL));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TextSize && this.packedValue == ((TextSize) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return hashOf(this.packedValue);
    }

    public static int hashOf(long packedValue) {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return toString(this.packedValue);
    }
}
