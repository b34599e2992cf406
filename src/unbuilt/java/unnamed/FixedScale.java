/*
 * Implements a Scale that ignores both inputs and always returns 1.0 for both factors, packed as
 * raw float bits into one long.
 */
package unnamed;

public final class FixedScale implements Scale {

    @Override
    public final long scale(long packed, long packed2) {
        int scale = Float.floatToRawIntBits(1.0F);
        int scale2 = Float.floatToRawIntBits(1.0F);
        int targetP = ScaleSupport.stability;

        // The first float's bits fill the high 32 bits and the second's the low 32; the mask keeps
        // the low int from sign-extending.
        return ((long) scale << 32) | (scale2 & 0xFFFFFFFFL);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof FixedScale && Float.compare(1.0F, 1.0F) == 0;
    }

    @Override
    public final int hashCode() {
        int min = Float.floatToIntBits(1.0F);

        return min;
    }

    @Override
    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}
