package unnamed;

import android.content.res.Resources;

/** Converts density-independent pixels to pixels on the screen's density. */
public final class DensityUtil {
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The same, under the name the episode info page calls. */
    public static int dp(float dp) {
        return dpToPx(dp);
    }
}
