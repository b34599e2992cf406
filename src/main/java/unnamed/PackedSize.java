/*
 * Wraps one long that packs two float bit patterns: the high 32 bits are the width and the low 32
 * bits the height, as getWidth and getHeight read them. The static helpers work on the raw long,
 * and the instance methods delegate to them or compare the packed bits. One sentinel value prints
 * as "Size.Unspecified" and counts as empty.
 */
package unnamed;

public final class PackedSize {
    public final long packedValue;

    public static String packedToString(long packedValue) {
        // Any value but the sentinel prints as "Size(width, height)", with each float formatted by
        // TrackerKt.formatFloat.
        return packedValue != 9205357640488583168L ? "Size" + "(" + TrackerKt.formatFloat(Float.intBitsToFloat((int) (packedValue >> 32))) + ", " + TrackerKt.formatFloat(Float.intBitsToFloat((int) (packedValue & 4294967295L))) + ")" : "Size.Unspecified";
    }

    public PackedSize(long v) {
        this.packedValue = v;
    }

    @Override
    public final String toString() {
        return packedToString(this.packedValue);
    }

    @Override
    public final int hashCode() {
        long value = this.packedValue;
        // Folds the high half into the low half, the same mixing Long.hashCode uses.
        return (int) (value ^ value >>> 32);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares raw bits, so 0.0 and -0.0 heights are unequal, and NaNs with identical bits are
        // equal.
        return (obj instanceof PackedSize) && this.packedValue == ((PackedSize) obj).packedValue;
    }

    public static final boolean packedEquals(long j, long j2) {
        return j == j2;
    }

    public static final float getHeight(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 4294967295L));
    }

    public static final float getWidth(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    /**
     * Any zero or negative component (negative zero included) or the sentinel yields true.
     * Example: width 4, height -1 gives true, and width 4, height 2 gives false.
     */
    public static final boolean isEmpty(long packedValue) {
        // Clear the components whose sign bit is set, then test whether either one is zero
        long masked = ~(((packedValue & -9223372034707292160L) >>> 31) * -1L) & packedValue;
        return (masked & 4294967295L) == 0L | (masked >>> 32) == 0L | packedValue == 9205357640488583168L;
    }

    public static final float getMinDimension(long packedValue) {
        // Sign bits are cleared first, so the smaller magnitude wins; e.g. width -8, height 5
        // returns 5.
        return Math.min(Float.intBitsToFloat((int) ((packedValue >> 32) & 2147483647L)), Float.intBitsToFloat((int) (packedValue & 2147483647L)));
    }
}
