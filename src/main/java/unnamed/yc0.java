package unnamed;

import android.view.View;

/** A bottom sheet's edge-to-edge callback: it keeps the sheet's container and the insets it pads by. */
public final class yc0 {
    public final View container;
    public final cq8 insets;

    public yc0(View container, cq8 insets) {
        this.container = container;
        this.insets = insets;
        if (container != null) {
            container.setPadding(container.getPaddingLeft(), insets.b(), container.getPaddingRight(), container.getPaddingBottom());
        }
    }
}
