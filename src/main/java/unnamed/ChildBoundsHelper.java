package unnamed;

import android.view.View;

/** RecyclerView's ViewBoundsCheck.Callback: the parent's bounds and each child's, along the layout's axis. */
public interface ChildBoundsHelper {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
