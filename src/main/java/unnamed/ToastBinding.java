package unnamed;

import android.view.View;

/**
 * Views of a toast dialog: its one button.
 */
public final class ToastBinding {
    public View button;
}
