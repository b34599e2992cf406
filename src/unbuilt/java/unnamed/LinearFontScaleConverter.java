/*
 * Converts between sp and dp with one fixed factor. Equality and hashing both depend only on that
 * factor.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float f) {
        this.fontScale = f;
    }

    @Override // unnamed.FontScaleConverter
    public final float convertToDp(float f) {
        // Divides by the scale, while convertToSp multiplies by it, so the two invert each other.
        // With scale 1.5, 24 sp gives 16 dp and 16 dp gives 24 sp.
        return f / this.fontScale;
    }

    @Override // unnamed.FontScaleConverter
    public final float convertToSp(float f) {
        return f * this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaleConverter)) {
            return false;
        }
        LinearFontScaleConverter linearFontScaleConverter = (LinearFontScaleConverter) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which matches
        // the floatToIntBits hash.
        return Float.compare(this.fontScale, linearFontScaleConverter.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.fontScale);
    }

    @Override
    public final String toString() {
        return NumberFormatUtil.appendWithSuffix(new StringBuilder("LinearFontScaleConverter(fontScale="), this.fontScale, ')');
    }
}
