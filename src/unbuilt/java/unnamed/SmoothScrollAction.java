/*
 * Holds a pending RecyclerView scroll request, either a jump to a target position or a smooth
 * scroll by dx and dy, which runIfNecessary applies.
 */
package unnamed;

import android.util.Log;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class SmoothScrollAction {
    public int consecutiveUpdates;
    public int dx;
    public int dy;
    public int duration;
    public Interpolator interpolator;
    public boolean pending;
    public int targetPosition;

    public final void runIfNecessary(RecyclerView recyclerView) {
        int i = this.targetPosition;
        // A non-negative target position takes priority over any pending scroll; it is consumed by
        // resetting it to -1 and also clears pending.
        if (i >= 0) {
            this.targetPosition = -1;
            recyclerView.Q(i);
            this.pending = false;
            return;
        }
        if (this.pending) {
            Interpolator interpolator = this.interpolator;
            // An interpolator with a duration below 1, or any duration below 1, is reported and
            // leaves pending set, so the next call repeats the same check.
            if (interpolator != null && this.duration < 1) {
                CoroutineLog.logResumeBeforeInvoke("If you provide an interpolator, you must set a positive duration");
                return;
            }
            int i2 = this.duration;
            if (i2 >= 1) {
                recyclerView.S0.c(this.dx, this.dy, i2, interpolator);
                // The counter grows with each consecutive applied update and resets only when a
                // call finds nothing pending; e.g. the eleventh update in a row makes it 11 and
                // logs an error.
                this.consecutiveUpdates++;
                if (this.consecutiveUpdates > 10) {
                    Log.e("RecyclerView", "Smooth Scroll action is being updated too frequently. Make sure you are not changing it unless necessary");
                }
                this.pending = false;
                return;
            }
            CoroutineLog.logResumeBeforeInvoke("Scroll duration must be a positive number");
            return;
        }
        this.consecutiveUpdates = 0;
    }
}
