package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ist.giloo.android.ui.topic.detail.TopicDetailsActivity;

/**
 * Scrolling of the topic detail list (kind 3): once the header has scrolled away, the bar above
 * the list shows the topic's title. Scrolling of the notifications list (kind 0): at its end, the
 * next page loads unless one is loading or all are there.
 */
public final class LoadMoreListener extends RecyclerView.OnScrollListener {
    public final int kind;
    private final TopicDetailsActivity activity;
    private final NotificationFragment fragment;

    public LoadMoreListener(int kind, TopicDetailsActivity activity) {
        this.kind = kind;
        this.activity = activity;
        this.fragment = null;
    }

    public LoadMoreListener(NotificationFragment fragment) {
        this.kind = 0;
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (kind == 0) {
            boolean atEnd = !recyclerView.canScrollVertically(1);
            if (dy > 0 && atEnd && !fragment.refreshing && fragment.items.size() < fragment.total) {
                fragment.loadNotifications(Boolean.FALSE);
            }
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        boolean headerGone = layoutManager != null && layoutManager.findFirstVisibleItemPosition() > 0;
        TextView title = (TextView) activity.viewHolder.titleText;
        title.setText(activity.title);
        title.setVisibility(headerGone ? View.VISIBLE : View.INVISIBLE);
    }
}
