/*
 * Immutable pair of floats with value equality. Float.compare makes NaN equal to NaN and keeps
 * 0.0f and -0.0f distinct, which matches the floatToIntBits hash.
 */
package unnamed;

public final class FloatPoint extends FlingOffsetBase {
    public final float horizontal;
    public final float vertical;

    public FloatPoint(float horizontal, float vertical) {
        super(3);
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof FloatPoint)) {
            return false;
        }

        if(Float.compare(this.horizontal, ((FloatPoint)other).horizontal) != 0) {
            return false;
        }

        return Float.compare(this.vertical, ((FloatPoint)other).vertical) == 0;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the bits of horizontal, plus the bits of vertical. For example, (0f,
        // 0f) hashes to 0.
        return Float.floatToIntBits(this.horizontal) * 0x1F + Float.floatToIntBits(this.vertical);
    }

    @Override
    public final String toString() {
        return "" + this.horizontal + "" + this.vertical + ')';
    }
}
