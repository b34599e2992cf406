/*
 * Path command value holding a relative dx and dy, with value equality and a readable form.
 */
package unnamed;

public final class RelativeQuadTo extends FlingOffsetBase {
    public final float dx;
    public final float dy;

    public RelativeQuadTo(float dx, float dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo relativeQuadTo = (RelativeQuadTo) obj;
        // Float.compare treats NaN as equal to itself and keeps 0.0 and -0.0 apart, unlike ==.
        // This keeps equals consistent with the bit-based hashCode.
        if (Float.compare(this.dx, relativeQuadTo.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, relativeQuadTo.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier pattern over the raw float bits, matching the
        // Float.compare-based equals.
        return Float.floatToIntBits(this.dy) + (Float.floatToIntBits(this.dx) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveQuadTo(dx=");
        sb.append(this.dx);
        sb.append("");
        return BundleUtil.appendClosing(sb, this.dy, ')');
    }
}
