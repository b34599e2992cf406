/*
 * Builds the browser connection once, choosing its implementation by platform version, and keeps
 * it in impl.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class MediaBrowserWrapper {
    /**
     * True when the tag MediaBrowserCompat is loggable at level 3, which is Log.DEBUG.
     */
    public static final boolean DEBUG = Log.isLoggable("MediaBrowserCompat", 3);
    public final BrowserConnection impl;

    public MediaBrowserWrapper(Context context, ComponentName serviceComponent, RatingsDialogFactory callback) {
        if (Build.VERSION.SDK_INT >= 26) {
            impl = new BrowserConnectionApi26(context, serviceComponent, callback);
        } else {
            impl = new BrowserConnection(context, serviceComponent, callback);
        }
    }
}
