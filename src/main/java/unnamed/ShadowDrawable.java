/*
 * Drawable base with static helpers that size a shadow from its padding and corner radius.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
    /**
     * About 0.7071. (1 - COS_45) * radius is the gap between a rounded corner's arc and the square
     * corner.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));

    /**
     * Example: padding 4 and radius 10 with corner padding give 2.93 + 6 = 8.93. The inset variant
     * below gives 2.93 + 4 = 6.93.
     */
    public static float computeShadowExtent(float padding, float cornerRadius, boolean addCornerPadding) {
        if (addCornerPadding) {
            return (float) ((1.0d - COS_45) * ((double) cornerRadius) + ((double) (padding * 1.5f)));
        }
        return padding * 1.5f;
    }

    public static float computeShadowInset(float padding, float cornerRadius, boolean addCornerPadding) {
        if (addCornerPadding) {
            return (float) ((1.0d - COS_45) * ((double) cornerRadius) + ((double) padding));
        }
        return padding;
    }
}
