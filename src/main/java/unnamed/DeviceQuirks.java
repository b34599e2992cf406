package unnamed;

import android.os.Build;

/**
 * Devices known to break hardware bitmaps (API 26 and 27 builds of some vendors).
 */
public final class DeviceQuirks {
    public static final boolean hardwareBroken = (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1)
            && ("samsung".equalsIgnoreCase(Build.MANUFACTURER) && Build.MODEL != null && Build.MODEL.startsWith("SM-J"));

    private DeviceQuirks() {
    }
}
