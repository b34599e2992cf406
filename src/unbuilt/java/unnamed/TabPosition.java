/*
 * Immutable tab position with left edge and width, compared by value. toString also reports the
 * right edge as left plus width; for example, left 10 and width 20 give right 30.
 */
package unnamed;

public final class TabPosition {
    public final float left;
    public final float width;

    public TabPosition(float left, float width) {
        this.left = left;
        this.width = width;
    }

    @Override
    public final String toString() {
        return "TabPosition(left=" + String.valueOf(FloatUtils.format(this.left)) + ", right=" + FloatUtils.format(this.left + this.width) + ", width=" + FloatUtils.format(this.width) + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof TabPosition && FloatUtils.areEqual(this.left, ((TabPosition)other).left) && FloatUtils.areEqual(this.width, ((TabPosition)other).width);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Multiplies left's raw bit pattern by 31 and adds width's. int overflow simply wraps.
        return Float.floatToIntBits(this.left) * 31 + Float.floatToIntBits(this.width);
    }
}
