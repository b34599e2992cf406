package unnamed;

import android.view.Window;

public final class WindowAttributeUpdater extends r32 {
    @Override
    public void e(Window window) {
        // Throws on a null window before passing its attributes and 3 to g.
        window.getClass();
        io1.g(window.getAttributes(), 3);
    }
}
