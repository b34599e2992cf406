/*
 * When the class loads on API 30 or newer, it calls VersionHacks.exempt once for each listed
 * value. It also tells whether the device runs the VanillaIceCream release or a later one.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class AndroidVersionChecks {
    static {
        // All four guards test the same SDK_INT >= 30, so on such devices every exempt call runs
        // in this order.
        if (Build.VERSION.SDK_INT >= 30) {
            VersionHacks.exempt(30);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            VersionHacks.exempt(31);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            VersionHacks.exempt(33);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            VersionHacks.exempt(1000000);
        }
    }

    public static boolean isVanillaIceCreamOrLater() {
        if (Build.VERSION.SDK_INT >= 34) {
            String str = Build.VERSION.CODENAME;
            // On preview builds, where the codename is not REL, a codename that sorts at or after
            // VanillaIceCream counts as a match; the case-insensitive comparison is done by
            // upper-casing both sides.
            if (!"REL".equals(str) && Build.VERSION.CODENAME.toUpperCase(Locale.ROOT).compareTo("VanillaIceCream".toUpperCase(Locale.ROOT)) >= 0) {
                return true;
            }
        }
        // Any release build with SDK_INT of 35 or more returns true.
        if (Build.VERSION.SDK_INT >= 35) {
            return true;
        }
        return false;
    }
}
