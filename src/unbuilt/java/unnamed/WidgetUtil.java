/*
 * Produces a mutated copy of a drawable resource, tinted either from a color state list resource
 * or from one color that fades to half alpha when disabled.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public abstract class WidgetUtil {
    public static final TaggedLogger LOG = new TaggedLogger("WidgetUtil", null);

    /**
     * Creates a drawable tinted with the given color state list resource, or with
     * {@link android.R.attr#colorForeground} if none is given.
     */
    public static Drawable tintedDrawable(int colorRes0, int resId, Context context) {
        // colorRes1 is 0 here, but it is only read when colorAttr is 0, which never happens on
        // this path.
        return createTintedDrawable(context, colorRes0, resId, android.R.attr.colorForeground, 0);
    }

    public static Drawable createTintedDrawable(Context context, int colorRes0, int resId, int colorAttr, int colorRes1) {
        // mutate gives this drawable its own state, so setting the tint does not change other
        // drawables loaded from the same resource.
        Drawable drawable = context.getResources().getDrawable(resId).mutate();
        drawable.setTintMode(PorterDuff.Mode.SRC_IN);

        ColorStateList colorStateList;
        // A nonzero colorRes0 wins. Otherwise a nonzero colorAttr is resolved from the theme,
        // giving 0 if it is unset. Failing both, colorRes1 is read as a color resource.
        if(colorRes0 != 0) {
            colorStateList = ColorResources.getColorStateList(context, colorRes0);
        } else {
            int color;
            if(colorAttr != 0) {
                TypedArray ta = context.obtainStyledAttributes(new int[]{colorAttr});
                color = ta.getColor(0, 0);
                ta.recycle();
            } else {
                color = context.getColor(colorRes1);
            }

            // Disabled state uses the same color at half alpha
            int[] colors = new int[] {color, ColorUtil.withAlpha(color, 128)};
            // Any state set containing enabled matches the first entry; every other set matches
            // the negated entry and gets the faded color.
            int[][] states = new int[][] {new int[] {android.R.attr.state_enabled},
                                          new int[]{-android.R.attr.state_enabled}};
            colorStateList = new ColorStateList(states, colors);
        }

        drawable.setTintList(colorStateList);
        return drawable;
    }
}
