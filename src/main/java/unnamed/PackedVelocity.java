package unnamed;

/**
 * A velocity in pixels per second packed in one long (Compose's Velocity): x in the high 32 bits,
 * y in the low 32, each a float's bits.
 */
public final class PackedVelocity {
    public final long packedValue;

    public PackedVelocity(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static String format(long packed) {
        return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
    }

    public static boolean packedEquals(long a, long b) {
        return a == b;
    }

    public static long add(long a, long b) {
        return pack(getX(a) + getX(b), getY(a) + getY(b));
    }

    public static long subtract(long a, long b) {
        return pack(getX(a) - getX(b), getY(a) - getY(b));
    }

    public static long scale(float factor, long packed) {
        return pack(getX(packed) * factor, getY(packed) * factor);
    }
}
