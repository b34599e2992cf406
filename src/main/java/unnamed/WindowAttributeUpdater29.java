package unnamed;

import android.view.View;
import android.view.Window;

/** API 29 and above: the system adds no contrast scrim of its own behind the bars. */
public class WindowAttributeUpdater29 extends WindowAttributeUpdater28 {
    @Override
    public void applyStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
                           boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.applyStyle(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
