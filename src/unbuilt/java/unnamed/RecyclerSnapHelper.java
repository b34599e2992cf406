package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the items of an attached {@link RecyclerView} into place by acting as its fling
 * listener and listening to its scroll events.
 */
public abstract class RecyclerSnapHelper extends FlingHandler {
    /**
     * One listener instance per helper, so the exact same object can be removed on detach.
     */
    public final SnapScrollListener scrollListener =
            new SnapScrollListener(this);
    public RecyclerView recyclerView;

    /**
     * Attaches this helper to the given {@link RecyclerView}, detaching it from the previous one.
     * Passing null only detaches it.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Re-attaching to the same view returns early so listeners are never added twice.
        if (this.recyclerView == recyclerView) {
            return; // nothing to do
        }
        // The old view loses both the scroll listener and its fling listener before the helper
        // moves to the new view.
        if (this.recyclerView != null) {
            if (this.recyclerView.X0 != null) {
                this.recyclerView.X0.remove(scrollListener);
            }
            this.recyclerView.setOnFlingListener(null);
        }

        this.recyclerView = recyclerView;
        if (this.recyclerView != null) {
            // A RecyclerView can have only one fling listener. Attaching to a view that already
            // has one is reported through Failures.illegalState, and no listeners are added.
            if (this.recyclerView.getOnFlingListener() != null) {
                Failures.illegalState(
                        "An instance of OnFlingListener already set.");
                return;
            }
            this.recyclerView.j(scrollListener);
            this.recyclerView.setOnFlingListener(this);
            // The scroller is created but not kept
            new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
            // Aligns the current position right away instead of waiting for the first scroll.
            snapToTargetView();
        }
    }

    /**
     * Does nothing when detached, when there is no layout manager, or when findSnapView returns
     * null.
     */
    public final void snapToTargetView() {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        // Find how far we need to scroll to reach the next snap position
        int[] snapDistance = calculateDistanceToFinalSnap(layoutManager, snapView);
        int dx = snapDistance[0];
        int dy = snapDistance[1];
        // Skipped when both distances are zero, that is, when the view is already aligned.
        if (dx != 0 || dy != 0) {
            recyclerView.j0(dx, dy, false);
        }
    }

    /**
     * Callback when an item is needed to be snapped to
     *
     * @param layoutManager The current LayoutManager instance of the attached RecyclerView
     * @return the View instance which should be Anchored to
     */
    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    /**
     * Callback to find the index of an item View, one that the snap should snap to.
     *
     * @param layoutManager The current LayoutManager instance of the attached RecyclerView
     * @param velocityX     fling velocity on the horizontal axis
     * @param velocityY     fling velocity on the vertical axis
     * @return the index of an item View that the RecyclerView should be snapped to
     */
    public abstract int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager,
                                               int velocityX, int velocityY);

    /**
     * Calculates the distance required to scroll by in order to reach the target view.
     *
     * @param layoutManager The {@link RecyclerView.LayoutManager} associated with the
     *                      attached {@link RecyclerView}.
     * @param targetView    The view that the {@link RecyclerView} should scroll to.
     * @return The array containing the calculated distances in both x and y directions
     * respectively.
     */
    public abstract int[] calculateDistanceToFinalSnap(
            RecyclerView.LayoutManager layoutManager, View targetView);

    public abstract SnapSmoothScroller createScroller(
            RecyclerView.LayoutManager layoutManager);
}
