package unnamed;

import android.view.View;
import android.view.Window;

/** Lays a window out edge to edge: the system bars' colours and appearance, and the display cutout mode. */
public interface EdgeToEdgeUpdater {
    void applyStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
                    boolean statusBarIsDark, boolean navigationBarIsDark);

    /** Sets how the window is laid out around a display cutout. */
    void e(Window window);
}
