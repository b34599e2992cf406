/*
 * Controls system bar behaviour and appearance through the platform WindowInsetsController. When a
 * window is held, it also mirrors light-bar and immersive settings into the decor view's legacy
 * system UI visibility flags. addSystemUiFlags and clearSystemUiFlags read the current flags and
 * then OR in or mask out the given bits; both dereference window, so callers check it first.
 * Showing and hiding the bars go through the controller alone.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class LegacyWindowInsetsController extends SystemBarsController {
    public final WindowInsetsController controller;
    public final Window window;

    @Override
    public void useTransientBarsBySwipe() {
        Window window = this.window;
        if (window != null) {
            // With a window, the decor view is tagged with 2 under a fixed key, immersive (2048)
            // is cleared and sticky immersive (4096) is set. Without a window, the controller's
            // behaviour is set to 2 instead.
            window.getDecorView().setTag(356039078, 2);
            this.clearSystemUiFlags(2048);
            this.addSystemUiFlags(4096);
        } else {
            this.controller.setSystemBarsBehavior(2);
        }

    }

    public final void addSystemUiFlags(int flags) {
        Window window = this.window;
        View decorView = window.getDecorView();
        // Keeps all existing bits: current 0x10 with flags 0x2000 gives 0x2010.
        decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
    }

    public final void clearSystemUiFlags(int flags) {
        Window window = this.window;
        View decorView = window.getDecorView();
        // ~flags keeps every bit except the given ones: current 0x2010 with flags 16 leaves
        // 0x2000.
        decorView.setSystemUiVisibility(~flags & decorView.getSystemUiVisibility());
    }

    @Override
    public final void setLightNavigationBars(boolean value) {
        Window window;
        if (value) {
            window = this.window;
            if (window != null) {
                this.addSystemUiFlags(16);
            }

            // setSystemBarsAppearance takes the values and then the mask, so (16, 16) sets only
            // bit 16, while (0, 16) below clears it and leaves the other appearance bits alone.
            this.controller.setSystemBarsAppearance(16, 16);
        } else {
            window = this.window;
            if (window != null) {
                this.clearSystemUiFlags(16);
            }

            this.controller.setSystemBarsAppearance(0, 16);
        }

    }

    @Override
    public final void setLightStatusBars(boolean value) {
        Window window;
        if (value) {
            window = this.window;
            if (window != null) {
                this.addSystemUiFlags(8192);
            }

            this.controller.setSystemBarsAppearance(8, 8);
        } else {
            window = this.window;
            if (window != null) {
                this.clearSystemUiFlags(8192);
            }

            this.controller.setSystemBarsAppearance(0, 8);
        }

    }

    @Override
    public final void hideSystemBars() {
        // Mask 7 selects three inset types at once, and showSystemBars uses the same mask.
        this.controller.hide(7);
    }

    @Override
    public final void showSystemBars() {
        this.controller.show(7);
    }

    public LegacyWindowInsetsController(Window window, DecorViewWrapper insetsCompat) {
        super();
        // The controller is fetched from the window once here and reused for every later call.
        WindowInsetsController insetsController = window.getInsetsController();
        this.controller = insetsController;
        this.window = window;
    }
}
