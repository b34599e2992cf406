/*
 * Tells whether a bitmap config is HARDWARE; the SDK check comes first because that config exists
 * only from Android O.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

/**
 * Bitmap config checks.
 */
public final class ConfigUtils {
    private ConfigUtils() {
    }

    public static boolean isHardware(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE;
    }
}
