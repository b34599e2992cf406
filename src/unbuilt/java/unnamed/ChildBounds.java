/*
 * Per-line layout record that keeps child views, counters and a bounding box grown view by view.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ChildBounds {
    /**
     * The extreme sentinels let the first addView replace each bound outright through Math.min and
     * Math.max.
     */
    public int minLeft = Integer.MAX_VALUE;
    public int minTop = Integer.MAX_VALUE;
    public int maxRight = Integer.MIN_VALUE;
    public int maxBottom = Integer.MIN_VALUE;
    public int maxWidth;
    public float totalGrow;
    public float totalShrink;
    public int dividerSize;
    public boolean isFirstLine;
    public boolean isLastLine;
    public int firstChild;
    public int lastChild;
    public int start;
    public int end;
    public int startIndex;
    public int endIndex;
    public int gravity;
    public final ArrayList views = new ArrayList();

    /**
     * Count of positions from start up to but not including end.
     */
    public final int length() {
        return end - start;
    }

    // Grows the bounds to include the view, its margins and the given extra insets.
    public final void addView(View view, int mainAxis, int crossAxis, int mainAxisPercent, int crossAxisPercent) {
        // Every child must carry ItemLayoutParams, or this cast throws ClassCastException.
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        // Example: left 50, margin 8 and mainAxis 2 give 40, which replaces minLeft only if it is
        // smaller. Right and bottom grow outward by margin plus the extra value.
        minLeft = Math.min(minLeft, (view.getLeft() - layoutParams.getMarginLeft()) - mainAxis);
        minTop = Math.min(minTop, (view.getTop() - layoutParams.getMarginTop()) - crossAxis);
        maxRight = Math.max(maxRight, ((view.getRight() + layoutParams.getMarginRight()) + mainAxisPercent));
        maxBottom = Math.max(maxBottom, ((view.getBottom() + layoutParams.getMarginBottom()) + crossAxisPercent));
    }
}
