package unnamed;

import android.view.Window;

/** System bars on level 35 and up: the window's insets controller, as from level 30. */
public final class WindowInsetsApi35 extends LegacyWindowInsetsController {
    public WindowInsetsApi35(Window window, DecorViewWrapper decorViewWrapper) {
        super(window, decorViewWrapper);
    }
}
