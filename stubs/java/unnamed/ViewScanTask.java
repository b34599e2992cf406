// Stand-in for a piece of the Facebook SDK's suggested events (not served): the scan of an
// activity's views for clickable texts, holding the activity it scans without keeping it alive.
package unnamed;

import android.app.Activity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ViewScanTask {
    public final Reference<Activity> activityRef;

    public ViewScanTask(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }
}
