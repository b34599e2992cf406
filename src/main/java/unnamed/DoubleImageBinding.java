/*
 * Holds the root and both image views of the two-image grid section, with no inflating or lookup
 * of its own: the caller passes in views it already found.
 */
package unnamed;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the two-image section of the image grid.
 */
public final class DoubleImageBinding {
    public final ConstraintLayout root;
    public final ImageView ivImageOne;
    public final ImageView ivImageTwo;

    public DoubleImageBinding(ConstraintLayout root, ImageView ivImageOne, ImageView ivImageTwo) {
        this.root = root;
        this.ivImageOne = ivImageOne;
        this.ivImageTwo = ivImageTwo;
    }
}
