package androidx.recyclerview.widget;

import android.view.View;

import java.util.List;

/**
 * RecyclerView's package-private bookkeeping (its child helper, recycler, state and view holder
 * flags), for the adapter update callbacks outside this package.
 */
public final class RecyclerViewAccess {
    /** Whether RecyclerView logs its updates (its verbose logging switch). */
    public static boolean debug() {
        return RecyclerView.sVerboseLoggingEnabled;
    }

    private RecyclerViewAccess() {
    }

    /** The number of children, hidden ones included. */
    public static int unfilteredChildCount(RecyclerView recyclerView) {
        return recyclerView.mChildHelper.getUnfilteredChildCount();
    }

    /** A child by index, hidden ones included. */
    public static View unfilteredChildAt(RecyclerView recyclerView, int index) {
        return recyclerView.mChildHelper.getUnfilteredChildAt(index);
    }

    /** The children that are hidden (animating out). */
    public static List<View> hiddenViews(RecyclerView recyclerView) {
        return recyclerView.mChildHelper.mHiddenViews;
    }

    /** The holder of a child view, or null for a view that is not a child. */
    public static RecyclerView.ViewHolder holderOf(View child) {
        return RecyclerView.getChildViewHolderInt(child);
    }

    public static RecyclerView.Recycler recycler(RecyclerView recyclerView) {
        return recyclerView.mRecycler;
    }

    public static List<RecyclerView.ViewHolder> cachedViews(RecyclerView.Recycler recycler) {
        return recycler.mCachedViews;
    }

    public static void recycleCachedViewAt(RecyclerView.Recycler recycler, int index) {
        recycler.recycleCachedViewAt(index);
    }

    public static boolean shouldIgnore(RecyclerView.ViewHolder holder) {
        return holder.shouldIgnore();
    }

    public static boolean isRemoved(RecyclerView.ViewHolder holder) {
        return holder.isRemoved();
    }

    /** The holder's position as the adapter updates see it (its raw position). */
    public static int position(RecyclerView.ViewHolder holder) {
        return holder.mPosition;
    }

    public static void addFlags(RecyclerView.ViewHolder holder, int flags) {
        holder.addFlags(flags);
    }

    public static void offsetPosition(RecyclerView.ViewHolder holder, int offset, boolean applyToPreLayout) {
        holder.offsetPosition(offset, applyToPreLayout);
    }

    /** The next layout sees a structure change. */
    public static void setStructureChanged(RecyclerView recyclerView) {
        recyclerView.mState.mStructureChanged = true;
    }

    /** Items were added or removed since the last layout. */
    public static void setItemsAddedOrRemoved(RecyclerView recyclerView) {
        recyclerView.mItemsAddedOrRemoved = true;
    }

    /** Items changed since the last layout. */
    public static void setItemsChanged(RecyclerView recyclerView) {
        recyclerView.mItemsChanged = true;
    }
}
