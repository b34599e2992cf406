package unnamed;

import android.view.View;
import android.view.Window;

/** System bars through the decor view's system UI flags, for levels below 26. */
public class LegacyWindowInsets extends SystemBarsController {
    public final Window window;

    public LegacyWindowInsets(Window window, DecorViewWrapper decorViewWrapper) {
        this.window = window;
    }

    public final void setSystemUiFlag(int flag) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(flag | decorView.getSystemUiVisibility());
    }

    public final void unsetSystemUiFlag(int flag) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(~flag & decorView.getSystemUiVisibility());
    }

    @Override
    public final void hideSystemBars() {
        // 4 hides the status bar, 2 the navigation bar.
        setSystemUiFlag(4);
        setSystemUiFlag(2);
    }

    @Override
    public final void showSystemBars() {
        unsetSystemUiFlag(4);
        // 1024 is the window's own fullscreen flag, which would keep the status bar hidden.
        this.window.clearFlags(1024);
        unsetSystemUiFlag(2);
    }

    @Override
    public final void useTransientBarsBySwipe() {
        unsetSystemUiFlag(2048);
        setSystemUiFlag(4096);
    }

    @Override
    public final void setLightStatusBars(boolean value) {
        if (value) {
            this.window.clearFlags(67108864);
            this.window.addFlags(Integer.MIN_VALUE);
            setSystemUiFlag(8192);
            return;
        }
        unsetSystemUiFlag(8192);
    }

    @Override
    public void setLightNavigationBars(boolean value) {
    }

    /** Light navigation bar icons come only with level 26. */
    @Override
    public void setFullscreenMode(boolean value) {
    }
}
