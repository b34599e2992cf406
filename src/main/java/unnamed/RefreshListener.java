package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** SwipeRefreshLayout's refresh listener under the name the lists' screens implement. */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
