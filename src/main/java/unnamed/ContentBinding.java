package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The carousel start block of the notifications page.
 */
public final class ContentBinding {
    public final ConstraintLayout root;

    public ContentBinding(ConstraintLayout root) {
        this.root = root;
    }
}
