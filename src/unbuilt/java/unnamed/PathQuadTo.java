/*
 * Immutable point with value equality that passes 1 to its FlingOffsetBase parent.
 */
package unnamed;

public final class PathQuadTo extends FlingOffsetBase {

    public final float x;

    public final float y;

    public PathQuadTo(float f, float f2) {
        super(1);
        this.x = f;
        this.y = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PathQuadTo)) {
            return false;
        }
        PathQuadTo pathQuadTo = (PathQuadTo) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, which matches
        // floatToIntBits in hashCode.
        return Float.compare(this.x, pathQuadTo.x) == 0 && Float.compare(this.y, pathQuadTo.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the raw bits as 31 × bits(x) + bits(y), letting int overflow wrap.
        return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31);
    }

    @Override
    public final String toString() {
        return BundleUtil.appendAndFinish(new StringBuilder("ReflectiveQuadTo(x=").append(this.x).append(""), this.y, ')');
    }
}
