/*
 * Reports whether a config is HARDWARE; before API 26 (O) the answer is always false.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build

/** Bitmap helpers. */
object BitmapUtils {
    @JvmStatic
    fun isHardware(config: Bitmap.Config): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE
}
