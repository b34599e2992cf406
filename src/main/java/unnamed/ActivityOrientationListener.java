package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

/**
 * Follows the device's turning while a player screen is locked to one orientation, and hands the
 * screen back to the sensor once the device is held the way the screen shows.
 */
public final class ActivityOrientationListener extends OrientationEventListener {
    public final Activity activity;

    public ActivityOrientationListener(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (degrees == ORIENTATION_UNKNOWN) return;
        boolean landscape = (degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300);
        boolean portrait = degrees < 30 || degrees > 330 || (degrees > 150 && degrees < 210);
        int requested = activity.getRequestedOrientation();
        boolean showsLandscape = requested == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        boolean showsPortrait = requested == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if ((showsLandscape && landscape) || (showsPortrait && portrait)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            disable();
        }
    }
}
