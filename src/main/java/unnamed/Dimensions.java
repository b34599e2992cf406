package unnamed;

import com.bumptech.glide.util.Util;

/** Pixel sizes: dp to pixels on the screen's density (DensityUtil's), and Glide's size check. */
public final class Dimensions {
    private Dimensions() {
    }

    public static int dpToPx(float dp) {
        return DensityUtil.dpToPx(dp);
    }

    public static int toPx(float dp) {
        return DensityUtil.dpToPx(dp);
    }

    /** Whether both sides are positive or Glide's SIZE_ORIGINAL. */
    public static boolean validate(int width, int height) {
        return Util.isValidDimensions(width, height);
    }
}
