/*
 * Gesture listener for the cast feature highlight that claims every single tap-up it receives.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.gms.cast.framework.internal.featurehighlight.zzh;

public final class FeatureHighlightTapListener extends GestureDetector.SimpleOnGestureListener {
    public final zzh highlight;

    public FeatureHighlightTapListener(zzh highlight) {
        this.highlight = highlight;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        highlight.getClass();
        e.getX();
        e.getY();
        // Returning true tells the GestureDetector that the tap was consumed.
        return true;
    }
}
