/*
 * Sets a surface's frame-rate hint: a rate of 0 uses the default compatibility and any other rate
 * uses fixed-source. An IllegalStateException from the surface is logged and not rethrown.
 */
package unnamed;

import android.view.Surface;
import androidx.media3.common.util.Log;

public abstract class SurfaceFrameRateHelper {
  public static void setFrameRate(Surface surface, float frameRate) {
    int compatibility =
        (frameRate == 0f)
            ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT
            : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
    try {
      surface.setFrameRate(frameRate, compatibility);
    } catch (IllegalStateException e) {
      Log.e("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
    }
  }
}
