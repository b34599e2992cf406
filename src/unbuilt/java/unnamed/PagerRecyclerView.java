/*
 * RecyclerView embedded in a ViewPager2 that takes its touch and accessibility behaviour from the
 * pager. Touch handling runs only while the pager's y flag is set, and accessibility events report
 * the pager's index k as both from and to, with the class name of the older ViewPager widget.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerRecyclerView extends RecyclerView {
    public final ViewPager2 viewPager;

    public PagerRecyclerView(ViewPager2 viewPager2, Context context) {
        super(context);
        this.viewPager = viewPager2;
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        // getClass only throws when A is null; the result always comes from super.
        this.viewPager.A.getClass();
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        ViewPager2 viewPager2 = this.viewPager;
        accessibilityEvent.setFromIndex(viewPager2.k);
        accessibilityEvent.setToIndex(viewPager2.k);
        accessibilityEvent.setSource((ViewPager2) viewPager2.A.k);
        accessibilityEvent.setClassName("androidx.viewpager.widget.ViewPager");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Short-circuits: when y is false, super is never called and the event is not intercepted.
        return this.viewPager.y && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return this.viewPager.y && super.onTouchEvent(motionEvent);
    }
}
