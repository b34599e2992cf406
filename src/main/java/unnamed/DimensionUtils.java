package unnamed;

import android.content.res.Resources;

/** Density-independent pixels in pixels of the screen's density, as a float (DensityUtil rounds). */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static float dp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
