/*
 * View animation that, on each frame, interpolates between from and to by the progress fraction
 * and applies the value according to mode. Mode 0 passes it to an external helper along with the
 * view, mode 1 sets the view's layout height, and mode 2 sets the alpha of a SwipeRefreshLayout's
 * indicator.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ProgressAnimation extends Animation {
    public final int mode;
    public final int from;
    public final int to;
    public final View view;

    /**
     * Fixes mode 2, so the view is always the SwipeRefreshLayout that the default branch casts to.
     */
    public ProgressAnimation(SwipeRefreshLayout swipeRefreshLayout, int from, int to) {
        this.mode = 2;
        this.view = swipeRefreshLayout;
        this.from = from;
        this.to = to;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        int i = this.mode;
        int i2 = this.to;
        int i3 = this.from;
        View view = this.view;
        switch (i) {
            case 0:
                androidx.mediarouter.app.d.n(view, i3 - ((int) ((i3 - i2) * f)));
                return;
            case 1:
                int i4 = ViewAnimations.ANIMATION_FLAG;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Grows from to toward from: with to 50, from 200 and f 0.5 the height is 50 + 75
                // = 125.
                layoutParams.height = i2 + ((int) ((i3 - i2) * f));
                view.setLayoutParams(layoutParams);
                return;
            default:
                // Fades the refresh progress indicator
                ((SwipeRefreshLayout) view).F.setAlpha((int) (((i2 - i3) * f) + i3));
                return;
        }
    }

    public ProgressAnimation(int from, int to, int mode, View view) {
        this.mode = mode;
        this.from = from;
        this.to = to;
        this.view = view;
    }
}
