/*
 * RecyclerView that shows or hides a separate empty-state view depending on its adapter's item
 * count. setAdapter keeps one adapter registered with the shared EmptyObserver and asks it to
 * refresh; updateEmptyView holds the show/hide rule, and the empty view comes from setEmptyView.
 */
package ist.giloo.android.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.BaseAdapter;
import unnamed.EmptyObserver;

public class EmptySupportedRecyclerView extends RecyclerView {
    public View emptyView;

    /**
     * One observer instance is reused across adapters, which lets setAdapter unregister it from
     * the old one.
     */
    public final EmptyObserver emptyObserver = new EmptyObserver(this, 0);

    private BaseAdapter observedAdapter;

    public EmptySupportedRecyclerView(Context context) {
        super(context);
    }

    public EmptySupportedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptySupportedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Shows the empty view while the adapter has no items and this list is visible, hides it otherwise
    public static void updateEmptyView(EmptySupportedRecyclerView view, BaseAdapter adapter) {
        // Does nothing until both an adapter and an empty view are present, so an empty view set
        // after setAdapter is applied only at the next check.
        if (adapter != null && view.emptyView != null) {
            if (adapter.getItemCount() == 0 && view.emptyView.getVisibility() != View.VISIBLE) {
                // An empty list that is itself not visible leaves the empty view as it is.
                if (view.getVisibility() == View.VISIBLE) view.emptyView.setVisibility(View.VISIBLE);
            } else if (adapter.getItemCount() != 0 && view.emptyView.getVisibility() != View.GONE) {
                view.emptyView.setVisibility(View.GONE);
            }
        }
    }


    public void setAdapter(BaseAdapter adapter) {
        super.setAdapter(adapter);
        final EmptyObserver observer = emptyObserver;
        // Unregisters from the previous adapter first, so the observer stays on the current
        // adapter only when the adapter is replaced or cleared.
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(observer);
            observedAdapter = null;
        }
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            observedAdapter = adapter;
        }
        // Refreshes even when the new adapter is null.
        observer.refresh();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

}
