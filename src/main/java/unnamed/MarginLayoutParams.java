/*
 * Margin-aware layout params that pass each form (XML attributes, an existing params object, or
 * explicit width and height) straight to the platform superclass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class MarginLayoutParams extends ViewGroup.MarginLayoutParams {
    public MarginLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarginLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public MarginLayoutParams(int width, int height) {
        super(width, height);
    }
}
