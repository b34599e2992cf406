/*
 * Touch check that ignores all its inputs and returns the inherited defaultResult.
 */
package unnamed;

import android.view.View;

public final class VisibleOnTouchCheck extends TouchCheck {
  @Override
  public final boolean check(float value, long time, TrackTarget target, View view) {
    return defaultResult;
  }
}
