/*
 * Holds the readings list's views and has no logic. The constructor stores each argument as given,
 * with no lookups or null checks, so callers must pass views already found in the inflated layout.
 */
package unnamed;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of the readings list: pull to refresh, the list, its empty state and the "load more" line.
 */
public final class FragmentBinding {
    public final SwipeRefreshLayout root;
    /**
     * A separate field from root although it has the same type; the two are filled from different
     * arguments.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final ProgressBar progressBar;
    public final RelativeLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    /**
     * The line under the list that offers loading more readings.
     */
    public final TextView loadMoreText;

    public FragmentBinding(SwipeRefreshLayout root, SwipeRefreshLayout refreshLayout, ProgressBar progressBar, RelativeLayout emptyLayout, RecyclerView recyclerView, TextView emptyText, TextView loadMoreText) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.progressBar = progressBar;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.loadMoreText = loadMoreText;
    }
}
