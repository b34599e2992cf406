/*
 * Styles a window's system bars. It stops the decor from fitting system windows, picks each bar's
 * colour, and sets the bar appearance through the insets class that matches the running SDK level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class WindowInsetsStyler extends FlowUtils {
    @Override
    public void apply(SystemBarColors statusBarColors, SystemBarColors navigationBarColors, Window window, View bottomSheet, boolean isLightIcon, boolean isLightIcon2) {
        AbstractIntrinsics windowInsetsApi35;
        ExtensionUtils.disableDecorFitting(window);
        // A true flag picks that bar's dark colour, and the calls at the end then receive false. A
        // false flag picks the light colour.
        window.setStatusBarColor(isLightIcon ? statusBarColors.darkColor : statusBarColors.lightColor);
        window.setNavigationBarColor(isLightIcon2 ? navigationBarColors.darkColor : navigationBarColors.lightColor);
        DecorViewWrapper wrapper = new DecorViewWrapper(bottomSheet);
        // SDK levels 35, 30 and 26 and up each get their own class; older devices use the legacy
        // one.
        if (Build.VERSION.SDK_INT >= 35) {
            windowInsetsApi35 = new WindowInsetsApi35(window, wrapper);
        } else {
            windowInsetsApi35 = Build.VERSION.SDK_INT >= 30 ? new LegacyWindowInsetsController(window, wrapper) : Build.VERSION.SDK_INT >= 26 ? new WindowInsetsApi26(window, wrapper) : new LegacyWindowInsets(window, wrapper);
        }
        windowInsetsApi35.setLightStatusBars(!isLightIcon);
        windowInsetsApi35.setFullscreenMode(!isLightIcon2);
    }
}
