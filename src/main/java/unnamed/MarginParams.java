/*
 * Margin layout params that also carry per-child bounds, a scrollable flag (true by default), a
 * dirty flag (false by default) and a link to a view holder; every constructor only forwards to
 * the platform superclass.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class MarginParams extends ViewGroup.MarginLayoutParams {

    /**
     * The Rect is final and made once per params object, so callers change its fields in place
     * rather than replace it.
     */
    public final Rect bounds = new Rect();
    public boolean scrollable = true;
    public boolean dirty = false;
    public BaseViewHolder holder;

    public MarginParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarginParams(int width, int height) {
        super(width, height);
    }

    public MarginParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public MarginParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    /**
     * The cast selects the plain LayoutParams superclass constructor, so only width and height are
     * taken from source, not its margins or extra fields.
     */
    public MarginParams(MarginParams source) {
        super((ViewGroup.LayoutParams) source);
    }
}
