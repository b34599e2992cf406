package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ist.giloo.android.ui.topic.detail.TopicDetailsActivity;

/**
 * Scrolling of the topic detail list (kind 3): once the header has scrolled away, the bar above
 * the list shows the topic's title.
 */
public final class LoadMoreListener extends RecyclerView.OnScrollListener {
    public final int kind;
    private final TopicDetailsActivity activity;

    public LoadMoreListener(int kind, TopicDetailsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        boolean headerGone = layoutManager != null && layoutManager.findFirstVisibleItemPosition() > 0;
        TextView title = (TextView) activity.viewHolder.titleText;
        title.setText(activity.title);
        title.setVisibility(headerGone ? View.VISIBLE : View.INVISIBLE);
    }
}
