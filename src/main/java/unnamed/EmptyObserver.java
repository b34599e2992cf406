/*
 * Adapter observer that, on a full change, an insertion or a removal, asks
 * EmptySupportedRecyclerView to recompute its empty view from the current adapter.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ist.giloo.android.util.EmptySupportedRecyclerView;

/**
 * Watches a list's adapter; kind 0 keeps an EmptySupportedRecyclerView's empty view in step with
 * its item count on every change.
 */
public final class EmptyObserver extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final Object target;

    public EmptyObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The switch has only a default branch, so every kind casts target to
     * EmptySupportedRecyclerView and needs the view's adapter to be a BaseAdapter.
     */
    public void refresh() {
        switch (kind) {
            default: {
                EmptySupportedRecyclerView view = (EmptySupportedRecyclerView) target;
                EmptySupportedRecyclerView.updateEmptyView(view, (BaseAdapter) view.getAdapter());
            }
        }
    }

    /**
     * Moves and in-place item changes are not overridden; they leave the item count unchanged, so
     * the empty view needs no update for them.
     */
    @Override
    public void onChanged() {
        refresh();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        refresh();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        refresh();
    }
}
