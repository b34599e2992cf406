package unnamed;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ist.giloo.android.util.EmptySupportedRecyclerView;

/** Views of the topic list: pull to refresh, the progress of a next page, the list and its empty text. */
public final class FragmentTopicListBinding {
    public final SwipeRefreshLayout root;
    public final SwipeRefreshLayout refreshLayout;
    public final ProgressBar progressBar;
    public final EmptySupportedRecyclerView recyclerView;
    public final AppCompatTextView emptyView;

    public FragmentTopicListBinding(SwipeRefreshLayout root, SwipeRefreshLayout refreshLayout, ProgressBar progressBar,
            EmptySupportedRecyclerView recyclerView, AppCompatTextView emptyView) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
