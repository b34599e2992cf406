package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the topic list's next page (kind 3) when its last row scrolls into view, while no page is
 * loading and the last page came full (ten topics a page).
 */
public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    private final TopicListFragment fragment;
    private final LinearLayoutManager layoutManager;
    public final int kind;

    public PaginationScrollListener(TopicListFragment fragment, LinearLayoutManager layoutManager, int kind) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || fragment.loading) return;
        int count = fragment.adapter.items.size();
        if (count > 0 && count % 10 == 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            fragment.loadTopics();
        }
    }
}
