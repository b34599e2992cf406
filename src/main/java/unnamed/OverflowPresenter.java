package unnamed;

import androidx.appcompat.widget.Toolbar;

/** A toolbar's overflow menu presenter: whether the overflow menu shows. */
public final class OverflowPresenter {
    public final Toolbar toolbar;

    public OverflowPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public boolean isOverflowShowing() {
        return toolbar.isOverflowMenuShowing();
    }
}
