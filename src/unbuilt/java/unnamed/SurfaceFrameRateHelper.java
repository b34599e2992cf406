package unnamed;

import android.view.Surface;

public abstract class SurfaceFrameRateHelper {
  public static void setFrameRate(Surface surface, float frameRate) {
    int compatibility =
        (frameRate == 0f)
            ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT
            : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
    try {
      surface.setFrameRate(frameRate, compatibility);
    } catch (IllegalStateException e) {
      AppLogger.k("VideoFrameReleaseHelper", e, "Failed to call Surface.setFrameRate");
    }
  }
}
