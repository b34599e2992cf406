/*
 * Converts between pixels, dp and sp with one fixed density and font scale. Pixel-to-dp
 * conversions divide by density and dp-to-pixel conversions multiply by it. Sp and size
 * conversions pass this object to shared helpers, so they can read both values.
 */
package unnamed;

/**
 * A density of fixed values (Compose's Density(density, fontScale)).
 */
public final class FixedDensity implements Density {
    public final float density;
    public final float fontScale;

    public FixedDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    @Override
    public float toDp(int i) {
        // With density 2, 10 pixels give 5 dp; a density of 0 makes this float division answer
        // infinity or NaN.
        return (float) i / this.density;
    }

    @Override
    public float toDpFloat(float f) {
        return f / this.density;
    }

    @Override
    public long toDpSize(long j) {
        return DisplayUtils.scaleDpSize(j, this);
    }

    @Override
    public long toSp(float f) {
        return Analytics.pack(this, toDpFloat(f));
    }

    @Override
    public float toSpFromSize(long j) {
        return Analytics.unpackSp(j, this);
    }

    @Override
    public float toPx(float f) {
        return this.density * f;
    }

    @Override
    public int roundToPx(float f) {
        return DisplayUtils.toPxInt(this, f);
    }

    @Override
    public float toPxFromSp(long j) {
        return DisplayUtils.spToPx(j, this);
    }

    @Override
    public int roundSpToPx(long j) {
        // Math.round rounds halves up, so 2.5 px becomes 3.
        return Math.round(toPxFromSp(j));
    }
}
