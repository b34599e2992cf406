/*
 * ViewPager whose swiping can be switched off; pagingEnabled starts false, so the pager ignores
 * drags until setPagingEnabled(true).
 */
package ist.giloo.android.ui.customized;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class DisScrollViewPager extends ViewPager {

    public DisScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public DisScrollViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean pagingEnabled = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The && short-circuits, so while paging is off the superclass never sees the event and
        // this view neither intercepts nor consumes it, leaving touches to the children.
        return this.pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.pagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

}
