package unnamed;

import android.app.Activity;

import java.util.HashMap;

/** The activities whose views are tracked, by the activity's hash code (see ViewTracking). */
public final class ViewTracker {
    public static final HashMap<Integer, Activity> trackers = new HashMap<>();

    private ViewTracker() {
    }
}
