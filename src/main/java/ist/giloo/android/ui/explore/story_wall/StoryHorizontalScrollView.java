/*
 * HorizontalScrollView whose three constructors mirror the platform ones, so it can be created in
 * code or inflated from XML with or without a default style attribute.
 */
package ist.giloo.android.ui.explore.story_wall;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import unnamed.OnScrollChangedListener;

public class StoryHorizontalScrollView extends HorizontalScrollView {

    public StoryHorizontalScrollView(Context context) {
        super(context);
    }

    public StoryHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StoryHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener l) {
    }

    /**
     * View declares this callback protected, and it is widened to public here; the body only
     * forwards the new and old offsets to the superclass.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
