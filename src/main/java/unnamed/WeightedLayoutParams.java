/*
 * Layout parameters that add gravity, a weight and two fill flags to width and height; both
 * constructors set only width and height, so the extras start at zero or false.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WeightedLayoutParams extends ViewGroup.LayoutParams {
    public int gravity;
    public boolean fillParent;
    public float weight;
    public boolean fillWidth;

    public WeightedLayoutParams(int width, int height) {
        super(width, height);
    }

    public WeightedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
