/*
 * Drives fling and smooth scrolls of a RecyclerView from an OverScroller, one step per animation
 * frame. fling and smoothScrollBy reset lastX and lastY, set scroll state 2, start the scroller
 * from the origin and call schedule, which posts run on the next animation frame. Each run turns
 * the scroller's movement since the last frame into a delta and offers it in turn to
 * RecyclerView.v, g0 and w, each call reporting what it used through the shared consumed array.
 * run then either reschedules itself or, once the scroll is finished or blocked, turns leftover
 * velocity into edge-effect absorption. When schedule is called during run, it sets rerunRequested
 * instead, and run reposts itself when it ends.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class FlingRunnable implements Runnable {
    public final RecyclerView recyclerView;
    /**
     * The OverScroller takes its interpolator in its constructor, so the scroller is rebuilt
     * whenever this field changes.
     */
    public Interpolator interpolator;
    /**
     * Scroller position at the previous frame; each delta is measured from it, so it is reset to 0
     * whenever a scroll starts at origin 0,0.
     */
    public int lastX;
    public int lastY;
    public OverScroller scroller;
    /**
     * True only while run executes; schedule reads it to defer reposting until the frame ends.
     */
    public boolean running = false;
    public boolean rerunRequested = false;

    public FlingRunnable(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        ScrollInterpolator defaultInterpolator = RecyclerView.w1;
        this.interpolator = defaultInterpolator;
        this.scroller = new OverScroller(recyclerView.getContext(), defaultInterpolator);
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.recyclerView;
        int[] consumed = recyclerView.h1;
        // With u null the pending frame is dropped and the animation stopped.
        if (recyclerView.u == null) {
            recyclerView.removeCallbacks(this);
            this.scroller.abortAnimation();
            return;
        }
        // Cleared first so that only requests made during this frame cause a repost.
        this.rerunRequested = false;
        this.running = true;
        recyclerView.p();
        OverScroller overScroller = this.scroller;
        if (overScroller.computeScrollOffset()) {
            int currX = overScroller.getCurrX();
            int currY = overScroller.getCurrY();
            // Example: lastX 100 and currX 130 give a delta of 30, and lastX becomes 130 for the
            // next frame.
            int i3 = currX - this.lastX;
            int i4 = currY - this.lastY;
            this.lastX = currX;
            this.lastY = currY;
            int dx = RecyclerView.o(i3, recyclerView.z0, recyclerView.B0, recyclerView.getWidth());
            int dy = RecyclerView.o(i4, recyclerView.A0, recyclerView.C0, recyclerView.getHeight());
            // consumed is shared output for each call below and is zeroed before each one, so
            // earlier results never count twice.
            consumed[0] = 0;
            consumed[1] = 0;
            // Only when v returns true is the consumed part taken off the delta.
            if (recyclerView.v(dx, dy, 1, consumed, null)) {
                dx -= consumed[0];
                dy -= consumed[1];
            }
            // Overscroll mode 2 is View.OVER_SCROLL_NEVER, so n is skipped when overscroll is
            // disabled.
            if (recyclerView.getOverScrollMode() != 2) {
                recyclerView.n(dx, dy);
            }
            int scrolledX;
            int scrolledY;
            // scrolledX and scrolledY are what g0 used; dx and dy keep only the remainder.
            if (recyclerView.t != null) {
                consumed[0] = 0;
                consumed[1] = 0;
                recyclerView.g0(dx, dy, consumed);
                scrolledX = consumed[0];
                scrolledY = consumed[1];
                dx -= scrolledX;
                dy -= scrolledY;
                DensityScaleBase smoothScroller = recyclerView.u.l;
                if (smoothScroller != null && !smoothScroller.awaitingStart && smoothScroller.running) {
                    int itemCount = recyclerView.V0.b();
                    // Keeps the smooth scroller's target inside the data: with 0 items it stops,
                    // and with 5 items a target of 7 becomes 4 before stepping.
                    if (itemCount == 0) {
                        smoothScroller.stop();
                    } else if (smoothScroller.targetPosition >= itemCount) {
                        smoothScroller.targetPosition = itemCount - 1;
                        smoothScroller.step(scrolledX, scrolledY);
                    } else {
                        smoothScroller.step(scrolledX, scrolledY);
                    }
                }
            } else {
                scrolledX = 0;
                scrolledY = 0;
            }
            if (!recyclerView.w.isEmpty()) {
                recyclerView.invalidate();
            }
            // w receives both the scrolled and the remaining amounts; i11 and i12 are what is
            // still unused after it.
            consumed[0] = 0;
            consumed[1] = 0;
            recyclerView.w(scrolledX, scrolledY, dx, dy, null, 1, consumed);
            int i11 = dx - consumed[0];
            int i12 = dy - consumed[1];
            if (scrolledX != 0 || scrolledY != 0) {
                recyclerView.x(scrolledX, scrolledY);
            }
            if (!RecyclerView.d(recyclerView)) {
                recyclerView.invalidate();
            }
            // An axis counts as done when its current position equals its final one.
            boolean zK = overScroller.getCurrX() == overScroller.getFinalX();
            boolean zK2 = overScroller.getCurrY() == overScroller.getFinalY();
            // Keep scrolling while the scroller runs and some axis is neither done nor blocked
            boolean z = !overScroller.isFinished() && (!zK && i11 == 0 || !zK2 && i12 == 0);
            DensityScaleBase smoothScroller = recyclerView.u.l;
            // A smooth scroller still awaiting start also forces another frame.
            if (smoothScroller != null && smoothScroller.awaitingStart || z) {
                schedule();
                OnScrolledCallback callback = recyclerView.T0;
                if (callback != null) {
                    callback.onScrolled(recyclerView, scrolledX, scrolledY);
                }
            } else {
                if (recyclerView.getOverScrollMode() != 2) {
                    int currVelocity = (int) overScroller.getCurrVelocity();
                    // Leftover velocity takes the sign of the unused delta: i11 of -5 with
                    // velocity 800 gives -800, so z0 absorbs 800.
                    int iSignum = i11 < 0 ? -currVelocity : i11 > 0 ? currVelocity : 0;
                    int iSignum2 = i12 < 0 ? -currVelocity : i12 > 0 ? currVelocity : 0;
                    if (iSignum < 0) {
                        recyclerView.z();
                        if (recyclerView.z0.isFinished()) {
                            recyclerView.z0.onAbsorb(-iSignum);
                        }
                    } else if (iSignum > 0) {
                        recyclerView.A();
                        if (recyclerView.B0.isFinished()) {
                            recyclerView.B0.onAbsorb(iSignum);
                        }
                    }
                    if (iSignum2 < 0) {
                        recyclerView.B();
                        if (recyclerView.A0.isFinished()) {
                            recyclerView.A0.onAbsorb(-iSignum2);
                        }
                    } else if (iSignum2 > 0) {
                        recyclerView.y();
                        if (recyclerView.C0.isFinished()) {
                            recyclerView.C0.onAbsorb(iSignum2);
                        }
                    }
                    // Redraws on the next frame only when some edge effect absorbed velocity.
                    if (iSignum != 0 || iSignum2 != 0) {
                        WeakHashMap weakHashMap = ViewCompatCache.cache;
                        recyclerView.postInvalidateOnAnimation();
                    }
                }
                // When the static flag u1 is set, prefetch positions are cleared to -1 and the
                // count to 0 as the fling ends.
                if (RecyclerView.u1) {
                    PrefetchPositions prefetchPositions = recyclerView.U0;
                    int[] iArr5 = prefetchPositions.positions;
                    if (iArr5 != null) {
                        Arrays.fill(iArr5, -1);
                    }
                    prefetchPositions.count = 0;
                }
            }
        }
        // Runs even when the scroller is done, so a smooth scroller awaiting start still gets a
        // zero step.
        DensityScaleBase smoothScroller = recyclerView.u.l;
        if (smoothScroller != null && smoothScroller.awaitingStart) {
            smoothScroller.step(0, 0);
        }
        // Cleared before the check below so that schedule calls from here on post directly.
        this.running = false;
        // A request made during this frame reposts run and leaves the scroll state as it is.
        if (this.rerunRequested) {
            recyclerView.removeCallbacks(this);
            WeakHashMap weakHashMap2 = ViewCompatCache.cache;
            recyclerView.postOnAnimation(this);
            return;
        }
        // With no further frame the view goes back to scroll state 0.
        recyclerView.setScrollState(0);
        recyclerView.n0(1);
    }

    public final void fling(int i, int i2) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setScrollState(2);
        this.lastY = 0;
        this.lastX = 0;
        Interpolator interpolator = this.interpolator;
        ScrollInterpolator defaultInterpolator = RecyclerView.w1;
        // Flings always use the default interpolator, so a scroller built by smoothScrollBy with
        // another one is replaced.
        if (interpolator != defaultInterpolator) {
            this.interpolator = defaultInterpolator;
            this.scroller = new OverScroller(recyclerView.getContext(), defaultInterpolator);
        }
        // Starts from 0,0 with unbounded limits so the scroller never clamps; the view stops the
        // motion through the leftover checks in run.
        this.scroller.fling(0, 0, i, i2, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        schedule();
    }

    public final void schedule() {
        // Deferred while run executes; run posts itself again when it sees the flag.
        if (this.running) {
            this.rerunRequested = true;
            return;
        }
        View recyclerView = this.recyclerView;
        recyclerView.removeCallbacks(this);
        WeakHashMap weakHashMap = ViewCompatCache.cache;
        recyclerView.postOnAnimation(this);
    }

    public final void smoothScrollBy(int i, int i2, int i3, Interpolator interpolator) {
        RecyclerView recyclerView = this.recyclerView;
        // Integer.MIN_VALUE asks for a computed duration. Example: dx 540, dy 100 on a 1080 wide
        // view gives (0.5 + 1) * 300 = 450, while 7000 on a 1000 wide view gives 2400, which is
        // cut to 2000.
        if (i3 == Integer.MIN_VALUE) {
            int iAbs = Math.abs(i);
            int iAbs2 = Math.abs(i2);
            boolean z = iAbs > iAbs2;
            // Duration grows with the distance relative to the view size, capped at 2000
            i3 = (int) (((((float) (z ? iAbs : iAbs2)) / (z ? recyclerView.getWidth() : recyclerView.getHeight())) + 1.0f) * 300.0f);
            i3 = Math.min(i3, 2000);
        }
        // A null interpolator means the default one.
        if (interpolator == null) {
            interpolator = RecyclerView.w1;
        }
        // Compared by identity, so the scroller is rebuilt only for a different interpolator
        // instance.
        if (this.interpolator != interpolator) {
            this.interpolator = interpolator;
            this.scroller = new OverScroller(recyclerView.getContext(), interpolator);
        }
        this.lastY = 0;
        this.lastX = 0;
        recyclerView.setScrollState(2);
        this.scroller.startScroll(0, 0, i, i2, i3);
        schedule();
    }
}
