/*
 * ViewPager that sizes its height to the page view registered for currentPage and can have swiping
 * switched off. registerPageView maps positions to views; onMeasure measures the current page's
 * view with unbounded height and then measures the pager at exactly that height. While
 * pagingEnabled is false, touch events are neither handled nor intercepted.
 */
package ist.giloo.android.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.LinkedHashMap;

public class WrapContentHeightViewPager extends ViewPager {

    /**
     * Keyed by page position; a later registration for the same position replaces the earlier
     * view.
     */
    public final LinkedHashMap<Integer, View> pageHeights = new LinkedHashMap<>();
    /**
     * Kept from the last measured page, so a page with no registered view reuses the previous
     * height, which is 0 before any.
     */
    public int currentHeight = 0;
    /**
     * Not updated in this class; callers set it to choose which page's height is used.
     */
    public int currentPage;
    public boolean pagingEnabled = true;

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    public final void registerPageView(View view, int position) {
        pageHeights.put(position, view);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        View child = pageHeights.get(currentPage);
        if (child != null) {
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            currentHeight = child.getMeasuredHeight();
        }
        int newHeight = MeasureSpec.makeMeasureSpec(currentHeight, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, newHeight);
    }
}
