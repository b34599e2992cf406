/*
 * Applies edge-to-edge bar styling. WindowAttributeUpdater29 runs this method first and then adds
 * its own steps.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** API 26 and above: content goes under both bars, which get their scrims and light or dark icons. */
public class WindowAttributeUpdater26 extends WindowAttributeUpdaterBase {
    @Override
    public void applyStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
                           boolean statusBarIsDark, boolean navigationBarIsDark) {
        // Lets content draw behind the system bars instead of the decor view insetting it.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // Each bar's colour is the scrim that its style picks for the dark or the light case.
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        // Light-appearance bars have dark icons, so they are used only when the bar is not dark.
        controller.setAppearanceLightStatusBars(!statusBarIsDark);
        controller.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }
}
