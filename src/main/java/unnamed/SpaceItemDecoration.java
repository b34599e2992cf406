package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Leaves space after each list item: below it in a vertical list, after it in a horizontal one;
 * with includeEdge the first item also gets it before. In a grid of several columns the space is
 * also split between the columns.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;
    public final int orientation;
    public final boolean includeEdge;

    public SpaceItemDecoration(int space) {
        this(space, RecyclerView.VERTICAL, false);
    }

    public SpaceItemDecoration(int space, int orientation, boolean includeEdge) {
        this.space = space;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            return ((GridLayoutManager) lm).getSpanCount();
        }
        if (lm instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) lm).getSpanCount();
        }
        return 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (spanCount(parent) > 1) {
            outRect.left = space / 2;
            outRect.right = space / 2;
            outRect.bottom = space;
            if (includeEdge && position >= 0 && position < spanCount(parent)) {
                outRect.top = space;
            }
        } else if (orientation == RecyclerView.HORIZONTAL) {
            outRect.right = space;
            if (includeEdge && position == 0) {
                outRect.left = space;
            }
        } else {
            outRect.bottom = space;
            if (includeEdge && position == 0) {
                outRect.top = space;
            }
        }
    }
}
