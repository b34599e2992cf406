package unnamed;

import android.view.View;

/** The soft keyboard controller of a view on API 30 and later (SoftwareKeyboardControllerCompat's Impl30). */
public final class OverlayWrapper {
    public final int kind;
    public View view;

    public OverlayWrapper(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
