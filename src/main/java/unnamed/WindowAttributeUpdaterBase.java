package unnamed;

import android.view.View;
import android.view.Window;

/** Below API 26: the window keeps its bars as they are. */
public class WindowAttributeUpdaterBase implements EdgeToEdgeUpdater {
    @Override
    public void applyStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
                           boolean statusBarIsDark, boolean navigationBarIsDark) {
    }

    @Override
    public void e(Window window) {
    }
}
