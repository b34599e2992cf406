/*
 * Implements Density by reading density and font scale from densityProvider's density object on
 * every call, then converting between dp, px and sp either inline or through DisplayUtils and
 * Analytics, with itself passed in as the Density. createScope separately builds a LaunchOptions
 * around the given block and stores it as rootScope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public final class DensityScope implements Density {
    public LayoutScope densityProvider;
    public LaunchOptions rootScope;

    @Override
    public final float getDensity() {
        return this.densityProvider.getDensity().getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.densityProvider.getDensity().getFontScale();
    }

    @Override
    public final int roundSpToPx(long j) {
        return Math.round(toPxFromSp(j));
    }

    @Override
    public final long toDpSize(long j) {
        return DisplayUtils.scaleDpSize(j, this);
    }

    @Override
    public final float toPxFromSp(long j) {
        return DisplayUtils.spToPx(j, this);
    }
    
    @Override
    public final int roundToPx(float f) {
        return DisplayUtils.toPxInt(this, f);
    }
    
    @Override
    public final float toDpFloat(float f) {
        // This is float division, so a density of 0 gives infinity or NaN rather than an
        // exception; for example, 25 px at density 2.5 gives 10 dp.
        float density = this.getDensity();
        return f / density;
    }
    
    @Override
    public final float toPx(float f) {
        float density = this.getDensity();
        return density * f;
    }
    
    @Override
    public final float toDp(int i) {
        float density = this.getDensity();
        return (float)i / density;
    }
    
    @Override
    public final float toSpFromSize(long j) {
        return Analytics.unpackSp(j, this);
    }

    public final LaunchOptions createScope(Function1 block) {
        LaunchOptions options = new LaunchOptions();
        options.block = block;
        this.rootScope = options;
        return options;
    }
    
    @Override
    public final long toSp(float f) {
        // The pixels are turned into dp first, and only that dp value is packed; for example, 30
        // px at density 3 hands 10 to Analytics.pack.
        return Analytics.pack(this, toDpFloat(f));
    }
}
