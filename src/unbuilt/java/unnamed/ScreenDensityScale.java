/*
 * Computes a scale as 100 divided by the screen's densityDpi, so a 200 dpi screen gives 0.5.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenDensityScale extends DensityScaleBase {
    private static final float BASE_DENSITY = 100f;

    public ScreenDensityScale(Context context) {
        super(context);
    }

    @Override
    public final float computeScale(DisplayMetrics metrics) {
        return BASE_DENSITY / metrics.densityDpi;
    }
}
