package unnamed;

import android.content.res.Resources;

/** Converts density-independent pixels to pixels on this screen. */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
