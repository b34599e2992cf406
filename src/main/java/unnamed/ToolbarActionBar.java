package unnamed;

import android.view.Window;

/** A toolbar's action bar: b the window callback that handles its menu items. */
public final class ToolbarActionBar {
    public final Window.Callback b;

    public ToolbarActionBar(Window.Callback b) {
        this.b = b;
    }
}
