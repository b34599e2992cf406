package unnamed;

import android.app.Activity;

/**
 * Starts and stops tracking an activity's views for suggested events: a tracked activity stands
 * in {@link ViewTracker#trackers} until it is stopped.
 */
public final class ViewTracking {
    private ViewTracking() {
    }

    public static void startTracking(Activity activity) {
        synchronized (ViewTracker.trackers) {
            ViewTracker.trackers.put(activity.hashCode(), activity);
        }
    }

    public static void stopTracking(Activity activity) {
        synchronized (ViewTracker.trackers) {
            ViewTracker.trackers.remove(activity.hashCode());
        }
    }
}
