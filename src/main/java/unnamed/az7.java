package unnamed;

import android.view.Window;

/** A toolbar's action bar: b the window callback that handles its menu items. */
public final class az7 {
    public final Window.Callback b;

    public az7(Window.Callback b) {
        this.b = b;
    }
}
