/*
 * Touch listener that scrolls a list while a finger is held near one of the touched view's edges.
 * On each down or move event, onTouch turns the position into per-axis target velocities with
 * computeTargetVelocity and stores them in the shared ScrollState. If the list can still scroll
 * that way, it starts a reused ScrollRunnable either at once or after the tap timeout. Up and
 * cancel events go to advanceScroll, which records the ramp step and delta in ScrollState. In
 * every per-axis array, index 0 is horizontal and index 1 is vertical. The listener never consumes
 * the event.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public final class ListAutoScroller implements View.OnTouchListener {
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    /**
     * Starts false and must be set true before touches have any effect.
     */
    public boolean enabled;
    public final float[] edgeRatio;
    /**
     * Set together with scrolling when a run starts. While it is true, advanceScroll only clears
     * scrolling.
     */
    public boolean animating;
    public boolean pressed;
    public final float[] accelerationRate;
    public final float[] minVelocity;
    public final float[] maxVelocity;
    public final float[] maxRelativeSpeed;
    public final ListViewProxy listView;
    public final int edgeType;
    public final int delayMillis;
    /**
     * Reset on each down event and set after the first start, so later starts within the same
     * gesture skip the delay.
     */
    public boolean delayedStart;
    public boolean scrolling;
    public final ListViewProxy scrollView;
    public ScrollRunnable scrollTask;
    public final ScrollState scrollState;
    public final AccelerateInterpolator interpolator;

    public ListAutoScroller(ListViewProxy listViewProxy) {
        ScrollState scrollState = new ScrollState();
        scrollState.startTime = Long.MIN_VALUE;
        scrollState.lastTime = -1;
        scrollState.startDelta = 0;
        this.scrollState = scrollState;
        this.interpolator = new AccelerateInterpolator();
        float[] fArr = {0.0f, 0.0f};
        this.edgeRatio = fArr;
        float[] fArr2 = {Float.MAX_VALUE, Float.MAX_VALUE};
        this.maxRelativeSpeed = fArr2;
        float[] fArr3 = {0.0f, 0.0f};
        this.accelerationRate = fArr3;
        float[] fArr4 = {0.0f, 0.0f};
        this.minVelocity = fArr4;
        float[] fArr5 = {Float.MAX_VALUE, Float.MAX_VALUE};
        this.maxVelocity = fArr5;
        this.listView = listViewProxy;
        Resources system = Resources.getSystem();
        float f = system.getDisplayMetrics().density;
        // Velocity bounds scale with screen density. At density 2.0 the max is (int)(3150 + 0.5) /
        // 1000 = 3.15, and the min below is (int)(630 + 0.5) / 1000 = 0.63.
        float f2 = ((float) ((int) ((1575.0f * f) + 0.5f))) / 1000.0f;
        fArr5[1] = f2;
        fArr5[0] = f2;
        float f3 = ((float) ((int) ((f * 315.0f) + 0.5f))) / 1000.0f;
        fArr4[1] = f3;
        fArr4[0] = f3;
        this.edgeType = 1;
        fArr2[1] = Float.MAX_VALUE;
        fArr2[0] = Float.MAX_VALUE;
        // Each edge zone covers 20% of the touched view's size on its axis.
        fArr[1] = 0.2f;
        fArr[0] = 0.2f;
        // The rate is multiplied by the list's size, so a list 1000 px tall gives a raw speed of
        // 1.0 before the min and max bounds apply.
        fArr3[1] = 0.001f;
        fArr3[0] = 0.001f;
        // The first start waits the system tap timeout so that a tap does not begin a scroll.
        this.delayMillis = TAP_TIMEOUT;
        scrollState.rampDuration = 500;
        scrollState.maxStep = 500;
        this.scrollView = listViewProxy;
    }

    /**
     * Limits f to the range [f2, f3]. The upper bound is checked first, so it wins if f2 > f3.
     */
    public static float clamp(float f, float f2, float f3) {
        if (f > f3) {
            return f3;
        }
        if (f < f2) {
            return f2;
        }
        return f;
    }

    /**
     * Returns a signed velocity for one axis: f is the touch coordinate, f2 the view size, f3 the
     * list size and i the axis. Closeness to the far edge minus closeness to the near edge is
     * shaped by the accelerating interpolator, then scaled by rate × list size and clamped to
     * [min, max]. For example, a view 1000 tall with y = 950 gives a zone of 200, a near value of
     * 0 and a far value of 1 − 50/200 = 0.75. The interpolated value is 0.5625, and with a
     * 1000-tall list at density 2 the result is clamped up to 0.63. A touch near the top gives a
     * negative velocity.
     */
    public final float computeTargetVelocity(float f, float f2, float f3, int i) {
        float f4 = this.edgeRatio[i] * f2;
        float computeEdgeValue = computeEdgeValue(f, clamp(f4, 0.0f, this.maxRelativeSpeed[i]));
        float computeEdgeValue2 = computeEdgeValue(f2 - f, clamp(f4, 0.0f, this.maxRelativeSpeed[i])) - computeEdgeValue;
        if (computeEdgeValue2 < 0.0f) {
            computeEdgeValue2 = clamp(-this.interpolator.getInterpolation(-computeEdgeValue2), -1.0f, 1.0f);
        } else {
            computeEdgeValue2 = computeEdgeValue2 > 0.0f ? clamp(this.interpolator.getInterpolation(computeEdgeValue2), -1.0f, 1.0f) : 0.0f;
        }
        // A touch outside both zones, or equally deep in both, gives no scrolling.
        if (computeEdgeValue2 == 0.0f) {
            return 0.0f;
        }
        float f5 = this.accelerationRate[i];
        float f6 = this.minVelocity[i];
        float f7 = this.maxVelocity[i];
        float f8 = f5 * f3;
        if (computeEdgeValue2 > 0.0f) {
            return clamp(f8 * computeEdgeValue2, f6, f7);
        }
        return -clamp(f8 * (-computeEdgeValue2), f6, f7);
    }

    /**
     * Gives how deep f lies inside an edge zone of size f2, from 0 at the zone's inner boundary to
     * 1 at the edge; for example, f = 50 and f2 = 200 give 0.75. A zero-sized zone always gives 0.
     */
    public final float computeEdgeValue(float f, float f2) {
        if (f2 != 0.0f) {
            int i = this.edgeType;
            if (i == 0 || i == 1) {
                if (f >= f2) {
                    return 0.0f;
                }
                if (f >= 0.0f) {
                    return 1.0f - (f / f2);
                }
                // A touch beyond the edge (f < 0) counts as full strength only while a scroll is
                // already running; otherwise it gives 0.
                if (this.scrolling && this.edgeType == 1) {
                    return 1.0f;
                }
            } else if (i == 2 && f < 0.0f) {
                return f / (-f2);
            }
        }
        return 0.0f;
    }

    /**
     * Called when the touch ends. While animating is set it only clears scrolling. Otherwise it
     * stores the elapsed time since startTime, clamped to [0, maxStep], as the ramp step, and
     * updates delta and lastTime.
     */
    public final void advanceScroll() {
        int i;
        if (this.animating) {
            this.scrolling = false;
            return;
        }
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        ScrollState scrollState = this.scrollState;
        int i2 = (int) (currentAnimationTimeMillis - scrollState.startTime);
        int i3 = scrollState.maxStep;
        if (i2 > i3) {
            i = i3;
        } else {
            if (i2 < 0) {
                i2 = 0;
            }

            i = i2;
        }

        scrollState.step = i;
        scrollState.delta = scrollState.computeDelta(currentAnimationTimeMillis);
        scrollState.lastTime = currentAnimationTimeMillis;
        return;
    }

    /**
     * Only the vertical velocity decides. A zero velocity gives 0/0 = NaN, which casts to 0 and
     * returns false, and an empty list also returns false.
     */
    public final boolean canScrollInDirection() {
        ScrollState state = this.scrollState;
        int i = (int) (state.velocityY / Math.abs(state.velocityY));
        Math.abs(state.velocityX);
        if (i == 0) {
            return false;
        }
        ListViewProxy recyclerView = this.scrollView;
        int count = recyclerView.getCount();
        if (count == 0) {
            return false;
        }
        int childCount = recyclerView.getChildCount();
        int firstVisiblePosition = recyclerView.getFirstVisiblePosition();
        if (i > 0) {
            // Scrolling down is refused when the last item is visible and its bottom lies within
            // the list's height.
            if (firstVisiblePosition + childCount >= count && recyclerView.getChildAt(childCount - 1).getBottom() <= recyclerView.getHeight()) {
                return false;
            }
        } else if (i >= 0 || (firstVisiblePosition <= 0 && recyclerView.getChildAt(0).getTop() >= 0)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z = this.enabled;

        if (z) {
            // Action codes 0, 2, 1 and 3 are MotionEvent's down, move, up and cancel.
            switch (motionEvent.getActionMasked()) {
                // Down falls through into the move case, so the pressed position is evaluated
                // right away.
                case 0:
                    this.pressed = true;
                    this.delayedStart = false;
                case 2:
                    // The horizontal velocity is kept in ScrollState but does not decide whether a
                    // scroll starts.
                    float computeTargetVelocity = computeTargetVelocity(motionEvent.getX(), (float) view.getWidth(), (float) this.listView.getWidth(), 0);
                    float computeTargetVelocity2 = computeTargetVelocity(motionEvent.getY(), (float) view.getHeight(), (float) this.listView.getHeight(), 1);
                    ScrollState state = this.scrollState;
                    state.velocityX = computeTargetVelocity;
                    state.velocityY = computeTargetVelocity2;
                    // A new run starts only when none is running and the list can still move in
                    // the vertical direction.
                    if (!this.scrolling && canScrollInDirection()) {
                        if (this.scrollTask == null) {
                            // The runnable is created once and reused for every later run.
                            this.scrollTask = new ScrollRunnable(3, this);
                        }
                        this.scrolling = true;
                        this.animating = true;
                        // The delay applies only to the first start in a gesture, and only when
                        // delayMillis is positive.
                        if (this.delayedStart || this.delayMillis <= 0) {
                            this.scrollTask.run();
                        } else {
                            WeakHashMap animators = ViewAnimatorRegistry.animators;
                            this.listView.postOnAnimationDelayed(this.scrollTask, (long) this.delayMillis);
                        }
                        this.delayedStart = true;
                    }
                    break;
                case 3:
                case 1:
                    // Up and cancel both end the scroll through the same path.
                    advanceScroll();
                    break;

            }
        }
        // Returning false lets the view handle the touch as well.
        return false;
    }
}
