/*
 * Wraps a context with the Material theme overlay found in the attributes or default styles, then
 * applies the view's own theme on top of it. The original context comes back unchanged when no
 * overlay is set or it is already applied.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R$attr;

public abstract class ThemeOverlays {
    public static final int[] overlayAttrs = {R$attr.materialThemeOverlay};
    public static final int[] themeAttrs = {android.R.attr.theme, R$attr.theme};

    public static Context wrap(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(set, overlayAttrs, defStyleAttr, defStyleRes);
        int overlayId = array.getResourceId(0, 0);
        array.recycle();
        // A context that is already a ThemedContextWrapper for this same overlay is not wrapped
        // again, so repeated calls do not stack wrappers.
        int alreadyWrapped = context instanceof ThemedContextWrapper && ((ThemedContextWrapper) context).themeResId == overlayId ? 1 : 0;
        if (overlayId != 0 && alreadyWrapped == 0) {
            ThemedContextWrapper wrapper = new ThemedContextWrapper(context, overlayId);
            TypedArray themeArray = context.obtainStyledAttributes(set, themeAttrs);
            int androidThemeId = themeArray.getResourceId(0, 0);
            int appThemeId = themeArray.getResourceId(1, 0);
            themeArray.recycle();
            // The android:theme attribute wins over app:theme
            if (androidThemeId == 0) {
                androidThemeId = appThemeId;
            }
            // The theme is applied with force after the overlay, so its values replace the
            // overlay's. With neither theme attribute set, the overlay alone applies.
            if (androidThemeId != 0) {
                wrapper.getTheme().applyStyle(androidThemeId, true);
            }
            return wrapper;
        }
        return context;
    }
}
