package ist.giloo.android.ui.customized;

import android.content.Context;
import android.util.AttributeSet;

/** DisScrollViewPager under the name the tag result screen uses: pages change through the tabs, swiping stays off. */
public class NonSwipeableViewPager extends DisScrollViewPager {
    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
