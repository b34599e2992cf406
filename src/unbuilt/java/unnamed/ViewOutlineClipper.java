/*
 * Outline provider for three kinds of view, chosen by variant. It always shapes the stored view,
 * not the view passed to getOutline.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

import com.google.android.material.chip.Chip;

public final class ViewOutlineClipper extends ViewOutlineProvider {
    public final int variant;
    public final View view;

    public ViewOutlineClipper(View view, int i) {
        this.variant = i;
        this.view = view;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        int i = this.variant;
        View view2 = this.view;
        switch (i) {
            case 0:
                ImageFilterButton imageFilterButton = (ImageFilterButton) view2;
                int width = imageFilterButton.getWidth();
                int height = imageFilterButton.getHeight();
                // The radius is half the shorter side times field m. A 100 by 60 button with m at
                // 1 gets radius 30, which rounds the short ends fully.
                outline.setRoundRect(0, 0, width, height, Math.min(width, height) * imageFilterButton.m / 2.0f);
                return;
            case 1:
                ImageFilterButton imageFilterButton2 = (ImageFilterButton) view2;
                // Field n is used as the corner radius without change.
                outline.setRoundRect(0, 0, imageFilterButton2.getWidth(), imageFilterButton2.getHeight(), imageFilterButton2.n);
                return;
            default:
                ChipBackgroundDrawable background = ((Chip) view2).l;
                // Any other variant fills the outline from the chip's field l. When that field is
                // null, the outline alpha is set to 0.
                if (background != null) {
                    background.getOutline(outline);
                    return;
                } else {
                    outline.setAlpha(0.0f);
                    return;
                }
        }
    }
}
