/*
 * Draws the same drawable under every child a RecyclerView currently holds, spanning the list's
 * width inside its horizontal padding.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerDecoration extends ItemDecorationBase {
   public final Drawable divider;

   public DividerDecoration(Context context) {
      this.divider = context.getResources().getDrawable(2131231574);
   }

   @Override
   public final void onDraw(Canvas canvas, RecyclerView parent) {
      int left = parent.getPaddingLeft();
      int right = parent.getWidth() - parent.getPaddingRight();
      int childCount = parent.getChildCount();

      for(int index = 0; index < childCount; ++index) {
         View child = parent.getChildAt(index);
         // Each child's layout params must be ItemLayoutParams, or the cast throws
         // ClassCastException.
         ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams)child.getLayoutParams();
         int top = child.getBottom() + layoutParams.bottomMargin;
         Drawable divider = this.divider;
         // Example: child bottom 200, bottom margin 8 and intrinsic height 2 give a divider from y
         // 208 to 210.
         divider.setBounds(left, top, right, divider.getIntrinsicHeight() + top);
         divider.draw(canvas);
      }

   }
}
