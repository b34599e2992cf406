package unnamed;

import android.view.View;

/**
 * RecyclerView's vertical bounds check callback (ViewBoundsCheck.Callback of a LayoutManager):
 * the parent's top and bottom inside its padding and each child's decorated top and bottom.
 */
public interface HfAdapter {
    View getChildAt(int index);

    int getTopPadding();

    int getBottomEdge();

    int getTopEdge(View view);

    int getBottomInset(View view);
}
