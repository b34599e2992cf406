/*
 * Groups four views of one layout, a root ConstraintLayout, a content LinearLayout, a progress bar
 * and a recycler view, so callers can hand them around as one object.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutHolder {
    public final ConstraintLayout rootLayout;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * No argument is checked, so a null view is kept as is.
     */
    public LayoutHolder(ConstraintLayout constraintLayout, LinearLayout linearLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.contentLayout = linearLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
