package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the three-image section of the image grid, with the "+n" text over the third image.
 */
public final class TripleImageBinding {
    public final ConstraintLayout root;
    public final ImageView ivImageOne;
    public final ImageView ivImageTwo;
    public final ImageView ivImageThird;
    public final TextView tvOverlayText;

    public TripleImageBinding(ConstraintLayout root, ImageView ivImageOne, ImageView ivImageTwo, ImageView ivImageThird, TextView tvOverlayText) {
        this.root = root;
        this.ivImageOne = ivImageOne;
        this.ivImageTwo = ivImageTwo;
        this.ivImageThird = ivImageThird;
        this.tvOverlayText = tvOverlayText;
    }
}
