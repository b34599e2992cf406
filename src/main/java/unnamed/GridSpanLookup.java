package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import ist.giloo.android.ui.topic.detail.TopicDetailsActivity;

/** The topic detail grid: the header and the curators take a whole row, episodes one column each. */
public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    private final TopicDetailsActivity activity;
    private final int spanCount;

    public GridSpanLookup(TopicDetailsActivity activity, int spanCount) {
        this.activity = activity;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        return activity.curatorAdapter.getItemViewType(position) == CuratorAdapter.TYPE_EPISODE ? 1 : spanCount;
    }
}
