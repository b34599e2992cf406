package unnamed;

import android.view.View;

/** The soft keyboard controller of a view before API 30 (SoftwareKeyboardControllerCompat's Impl20). */
public final class LegacyOverlayWrapper {
    public final int kind;
    public final View view;

    public LegacyOverlayWrapper(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
