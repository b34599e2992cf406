/*
 * Adds a fullscreen switch to LegacyWindowInsets: enabling clears one window flag, adds another
 * and sets system UI flag 16, while disabling only unsets flag 16 and leaves both window flags as
 * they were.
 */
package unnamed;

import android.view.Window;

public final class WindowInsetsApi26 extends LegacyWindowInsets {
    public WindowInsetsApi26(Window window, DecorViewWrapper decorViewWrapper) {
        super(window, decorViewWrapper);
    }

    @Override // unnamed.LegacyWindowInsets
    public final void setFullscreenMode(boolean enabled) {
        if (enabled) {
            this.window.clearFlags(134217728);
            this.window.addFlags(Integer.MIN_VALUE);
            setSystemUiFlag(16);
            return;
        }
        unsetSystemUiFlag(16);
    }
}
