package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Timer;

/**
 * Indexes the view tree of the resumed activity for the analytics SDK's codeless events: a timer
 * runs DelayedTask (kind 4) every second, which takes a screenshot and the view tree and hands
 * them to {@link #sendToServer}. The SDK's indexing endpoint can't be had here, so the tree is
 * kept as the last one sent (and logged) instead of uploaded.
 */
public final class ViewTreeIndexer {
    private static final String TAG = "ViewTreeIndexer";

    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final WeakReference<Activity> activityReference;
    public Timer timer;
    public String lastTree;

    public ViewTreeIndexer(Activity activity) {
        this.activityReference = new WeakReference<>(activity);
    }

    public static String tag() {
        return TAG;
    }

    /** Starts indexing every second until {@link #stop}. */
    public void start() {
        stop();
        timer = new Timer();
        timer.schedule(new DelayedTask(4, this), 0L, 1000L);
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** Hands on an indexed tree (kept as the last one sent). */
    public void sendToServer(String tree) {
        if (tree == null || tree.equals(lastTree)) {
            return;
        }
        lastTree = tree;
        Log.d(TAG, "indexed view tree: " + tree.length() + " chars");
    }
}
