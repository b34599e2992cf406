/*
 * Holds a layout binding in one of two shapes: a root layout with one image view, made with kind
 * 0, or three grid section objects with a kind chosen by the caller. The fields of the shape not
 * in use stay null.
 */
package unnamed;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageGridBinding {
    public final ImageView imageView;
    public final ConstraintLayout root;
    /** The grid's three sections (SingleImageBinding, DoubleImageBinding, TripleImageBinding). */
    public final Object oneLayoutGrid;
    public final Object twoLayoutGrid;
    public final Object threeLayoutGrid;
    /**
     * 0 when built from the root layout; the three-section constructor stores whatever value it is
     * given.
     */
    public final int kind;

    public ImageGridBinding(ConstraintLayout constraintLayout, ImageView imageView) {
        this.root = constraintLayout;
        this.imageView = imageView;
        this.oneLayoutGrid = null;
        this.twoLayoutGrid = null;
        this.threeLayoutGrid = null;
        this.kind = 0;
    }

    public ImageGridBinding(Object oneLayoutGrid, Object twoLayoutGrid, Object threeLayoutGrid, int kind) {
        this.root = null;
        this.imageView = null;
        this.oneLayoutGrid = oneLayoutGrid;
        this.twoLayoutGrid = twoLayoutGrid;
        this.threeLayoutGrid = threeLayoutGrid;
        this.kind = kind;
    }
}
