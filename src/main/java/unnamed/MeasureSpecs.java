package unnamed;

/**
 * Layout constraints packed into a long, 16 bits a bound (minimum width, maximum width, minimum
 * height, maximum height from the low end), with 0xFFFF for an unbounded maximum.
 */
public final class MeasureSpecs {
    public static final int INFINITY = Integer.MAX_VALUE;

    private MeasureSpecs() {
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (bound(minWidth)) | (bound(maxWidth) << 16) | (bound(minHeight) << 32) | (bound(maxHeight) << 48);
    }

    public static int minWidth(long constraints) {
        return (int) (constraints & 0xFFFF);
    }

    public static int maxWidth(long constraints) {
        return unbound((int) ((constraints >>> 16) & 0xFFFF));
    }

    public static int minHeight(long constraints) {
        return (int) ((constraints >>> 32) & 0xFFFF);
    }

    public static int maxHeight(long constraints) {
        return unbound((int) ((constraints >>> 48) & 0xFFFF));
    }

    private static long bound(int value) {
        if (value == INFINITY) return 0xFFFFL;
        if (value < 0 || value >= 0xFFFF) {
            throw new IllegalArgumentException("Can't represent a size of " + value + " in Constraints");
        }
        return value;
    }

    private static int unbound(int value) {
        return value == 0xFFFF ? INFINITY : value;
    }
}
