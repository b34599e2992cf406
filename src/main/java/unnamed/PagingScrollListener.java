package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads a list's next page when its last row scrolls into view while no page is loading and the
 * server holds more (kind 0: the readings list).
 */
public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    private final Object screen;
    private final LinearLayoutManager layoutManager;
    public final int kind;

    public PagingScrollListener(Object screen, LinearLayoutManager layoutManager, int kind) {
        this.screen = screen;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || layoutManager.findLastVisibleItemPosition() < layoutManager.getItemCount() - 1) return;
        ReadingsFragment fragment = (ReadingsFragment) screen;
        if (!fragment.loading && fragment.readings.size() < fragment.totalCount) {
            fragment.loadReadings();
        }
    }
}
