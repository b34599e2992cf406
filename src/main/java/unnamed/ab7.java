package unnamed;

import android.view.View;
import android.view.Window;

/** Lays a window out edge to edge: the system bars' colours and appearance, and the display cutout mode. */
public interface ab7 {
    void applyStyle(ar7 statusBarStyle, ar7 navigationBarStyle, Window window, View view,
                    boolean statusBarIsDark, boolean navigationBarIsDark);

    /** Sets how the window is laid out around a display cutout. */
    void e(Window window);
}
