package unnamed;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the one-image section of the image grid.
 */
public final class SingleImageBinding {
    public final ConstraintLayout root;
    public final ImageView ivImageFirst;

    public SingleImageBinding(ConstraintLayout root, ImageView ivImageFirst) {
        this.root = root;
        this.ivImageFirst = ivImageFirst;
    }
}
