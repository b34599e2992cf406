/*
 * A ViewPager whose height is set to the natural measured height of one child page instead of the
 * height its parent gives it.
 */
package ist.giloo.android.ui.topic.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentHeightViewPager extends ViewPager {

   public int measuredHeight = 0;

   public int childIndex = 0;

   public WrapContentHeightViewPager(Context context) {
      super(context);
   }

   public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      try {
         View firstChild = getChildAt(childIndex);
         if (firstChild != null) {
            // An UNSPECIFIED height lets the child report its full height, which then becomes an
            // EXACTLY spec; a 480px child makes the pager 480px tall. With no child at childIndex,
            // or if measuring throws, the caller's spec passes through unchanged.
            firstChild.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            measuredHeight = firstChild.getMeasuredHeight();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }
}
