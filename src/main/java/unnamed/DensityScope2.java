/*
 * Forwards density and font scale from a wrapped Density and derives unit conversions from them.
 * The simple conversions are computed inline from the source density. The packed-size and sp
 * conversions are handed to DisplayUtils or Analytics with this object as the Density.
 */
package unnamed;

public final class DensityScope2 implements Density {
    public final Density source;

    public DensityScope2(Density source) {
        this.source = source;
    }

    @Override
    public float getDensity() {
        return source.getDensity();
    }

    @Override
    public float getFontScale() {
        return source.getFontScale();
    }

    @Override
    public long toSp(float sp) {
        return Analytics.pack(this, toDpFloat(sp));
    }

    @Override
    public float toDp(int px) {
        // Example: density 2.5 and px 100 give 40.0. A zero density yields Infinity or NaN rather
        // than an exception.
        return (float) px / source.getDensity();
    }

    @Override
    public float toPx(float dp) {
        return source.getDensity() * dp;
    }

    @Override
    public int roundSpToPx(long sp) {
        // Rounds half up, so 12.5 px becomes 13; a NaN from toPxFromSp becomes 0.
        return Math.round(toPxFromSp(sp));
    }

    @Override
    public int roundToPx(float px) {
        return DisplayUtils.toPxInt(this, px);
    }

    @Override
    public long toDpSize(long sizeSp) {
        return DisplayUtils.scaleDpSize(sizeSp, this);
    }

    @Override
    public float toPxFromSp(long sp) {
        return DisplayUtils.spToPx(sp, this);
    }

    @Override
    public float toDpFloat(float px) {
        return px / source.getDensity();
    }

    @Override
    public float toSpFromSize(long sp) {
        return Analytics.unpackSp(sp, this);
    }
}
