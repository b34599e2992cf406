package unnamed;

import android.view.View;

/** A bottom sheet's edge-to-edge callback: it keeps the sheet's container and the insets it pads by. */
public final class BottomSheetInsetsCallback {
    public final View container;
    public final ViewWindowInsets insets;

    public BottomSheetInsetsCallback(View container, ViewWindowInsets insets) {
        this.container = container;
        this.insets = insets;
        if (container != null) {
            container.setPadding(container.getPaddingLeft(), insets.b(), container.getPaddingRight(), container.getPaddingBottom());
        }
    }
}
