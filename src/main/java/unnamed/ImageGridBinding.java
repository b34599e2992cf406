package unnamed;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of an image grid item.
 */
public final class ImageGridBinding {
    public final ImageView imageView;
    public final ConstraintLayout root;

    public ImageGridBinding(ConstraintLayout constraintLayout, ImageView imageView) {
        this.root = constraintLayout;
        this.imageView = imageView;
    }
}
