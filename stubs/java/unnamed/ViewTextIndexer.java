// Stand-in for a piece of the Facebook SDK's suggested events (not served): a clickable view with a
// text is listened to once (MetricRegistry keeps its id); a click is reported under the event that
// the SDK's model predicts, and the stand-in has no model, so a click predicts no event and the
// view's own click handling is left as it is.
package unnamed;

import android.view.View;

public final class ViewTextIndexer {
    private ViewTextIndexer() {
    }

    /** Marks the view of the screen screenName as listened to; true when it was not yet. */
    public static boolean index(View view, View rootView, String screenName) {
        return MetricRegistry.keys.add(view.hashCode());
    }
}
