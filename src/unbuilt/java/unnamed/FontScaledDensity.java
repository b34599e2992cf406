/*
 * Value type holding a density and a font scale that implements DensityConverter. Conversions
 * between dp and px multiply or divide by the density, while the sp conversions are handed to
 * FontScaling and DensityMath with this object. Two instances are equal when both floats match.
 */
package unnamed;

public final class FontScaledDensity implements DensityConverter {
    public final float density;
    public final float fontScale;

    public FontScaledDensity(float f, float f2) {
        this.density = f;
        this.fontScale = f2;
    }

    @Override
    public final long pxToSp(float f) {
        return FontScaling.dpToSp(this, pxToDp(f));
    }

    @Override
    public final float intToDp(int i) {
        // For example, with density 2.0, 30 px becomes 15 dp, and dpToPx turns 15 back into 30.
        return i / getDensity();
    }

    @Override
    public final float pxToDp(float f) {
        return f / getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final float dpToPx(float f) {
        return getDensity() * f;
    }

    @Override
    public final int roundSpToPx(long l) {
        // Math.round rounds halves upward, so 2.5 px becomes 3.
        return Math.round(spToPx(l));
    }

    @Override
    public final int roundDpToPx(float f) {
        return DensityMath.roundToPx(this, f);
    }

    @Override
    public final long dpSizeToPx(long l) {
        return DensityMath.sizeToPx(l, this);
    }

    @Override
    public final float spToPx(long l) {
        return DensityMath.toPx(l, this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontScaledDensity)) {
            return false;
        }
        FontScaledDensity other = (FontScaledDensity) obj;
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which matches the
        // bit patterns used in hashCode.
        if (Float.compare(this.density, other.density) != 0) {
            return false;
        }
        if (Float.compare(this.fontScale, other.fontScale) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final int hashCode() {
        // Combines the density bits multiplied by 31 with the font scale bits; int overflow wraps
        // silently.
        return Float.floatToIntBits(this.fontScale) + (Float.floatToIntBits(this.density) * 31);
    }

    @Override
    public final float spToDp(long l) {
        return FontScaling.spToDp(l, this);
    }

    @Override
    public final String toString() {
        return BundleUtil.appendAndClose(new StringBuilder("DensityImpl(density=").append(this.density).append(", fontScale="), this.fontScale, ')');
    }
}
