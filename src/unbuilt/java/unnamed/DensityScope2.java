package unnamed;

public final class DensityScope2 implements DensityScope {
    public final DensitySource source;

    public DensityScope2(DensitySource source) {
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
    public long toSpLong(float sp) {
        return Analytics.convertToSp(this, pxToDp(sp));
    }

    @Override
    public float intPxToDp(int px) {
        return (float) px / source.getDensity();
    }

    @Override
    public float dpToPx(float dp) {
        return source.getDensity() * dp;
    }

    @Override
    public int toRoundedPx(long sp) {
        return Math.round(toSpValue(sp));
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
    public float toSpValue(long sp) {
        return DisplayUtils.spToPx(sp, this);
    }

    @Override
    public float pxToDp(float px) {
        return px / source.getDensity();
    }

    @Override
    public float toSizeDp(long sp) {
        return Analytics.convertToDp(sp, this);
    }
}
