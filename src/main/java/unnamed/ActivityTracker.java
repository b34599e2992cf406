package unnamed;

import android.app.Activity;

import java.lang.ref.Reference;

/** The activity in front, held weakly; null when none is known. */
public final class ActivityTracker {
    public static volatile Reference<Activity> currentActivityRef;

    private ActivityTracker() {
    }
}
