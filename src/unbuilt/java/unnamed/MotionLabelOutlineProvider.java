/*
 * Supplies a rounded-rectangle outline sized to the label, not to the view passed in. Mode 0
 * scales the corner radius from the label's round percent; any other mode uses the label's fixed
 * round radius.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionLabel;

/**
 * Applies roundness.
 */
public final class MotionLabelOutlineProvider extends ViewOutlineProvider {

    public final int mode;
    public final MotionLabel label;

    public MotionLabelOutlineProvider(MotionLabel label, int i) {
        this.mode = i;
        this.label = label;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int i = this.mode;
        MotionLabel motionLabel = this.label;
        switch (i) {
            case 0:
                int width = motionLabel.getWidth();
                int height = motionLabel.getHeight();
                // Radius is half the shorter side times the percent. Example: 200 by 100 with
                // percent 1.0 gives 50, so the short ends become full semicircles; 0.5 gives 25.
                outline.setRoundRect(0, 0, width, height, (Math.min(width, height) * motionLabel.mRoundPercent) / 2.0f);
                return;
            default:
                // Uses the label's absolute corner radius unchanged, whatever its size.
                outline.setRoundRect(0, 0, motionLabel.getWidth(), motionLabel.getHeight(), motionLabel.mRound);
                return;
        }
    }
}
