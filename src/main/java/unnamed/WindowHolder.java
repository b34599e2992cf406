package unnamed;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/** An activity's window as its AppCompat delegate holds it; closeActionMenu tells the window's callback that the panel closed. */
public final class WindowHolder {
    public final Window window;

    public WindowHolder(Window window) {
        this.window = window;
    }

    public void closeActionMenu(MenuBuilder menu) {
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
