/*
 * Runs a notification animation on a background thread. It reads timing for the given animation
 * type from the AnalyticsParams passed as the first parameter and builds the item notifications.
 * It then shows the items in turn, sleeping between them, until the time budget is spent or the
 * shared NotificationJobIntentService.animationRunning flag is cleared. The context is held
 * weakly, and the flag is cleared after the loop.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.minevel.aiqua.sdk.NotificationJobIntentService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class AnimationTask extends AsyncTask {
    /**
     * Held weakly so the running task does not keep the context alive; if it is gone when the task
     * runs, nothing is shown and the flag is left as it was.
     */
    public final WeakReference contextRef;
    public final String animationType;


    public AnimationTask(Context context, String animationType) {
        this.contextRef = new WeakReference<>(context);
        this.animationType = animationType;
    }


    @Override
    public final Object doInBackground(Object[] params) {
        try {
            AnalyticsParams p = (AnalyticsParams) params[0];
            AnalyticsParams temp = p.getObject(this.animationType);
            int secondsToRun;
            try {
                // A missing key, or a null object for this type, lands in the catch, and the
                // defaults of 15 seconds and 200 ms are used instead.
                secondsToRun = temp.getInt("secondsToRun");
            } catch (Exception e) {
                secondsToRun = 15;
            }
            int millisecondsToRefresh;
            try {
                millisecondsToRefresh = temp.getInt("millisecondsToRefresh");
            } catch (Exception e) {
                millisecondsToRefresh = 200;
            }
            Context context = (Context) this.contextRef.get();
            if (context != null) {
                ArrayList<NotificationBuilder> items = NotificationJobIntentService.buildImageItems(p, context);
                // When the flag is already set and the type is animation, in any letter case, a
                // basic notification carrying the params is shown first.
                if (NotificationJobIntentService.animationRunning && this.animationType.equalsIgnoreCase("animation")) {
                    NotificationBuilder builder = new NotificationBuilder(context, "basic");
                    builder.setData(p);
                    builder.show();
                }


                Log2.logger.info("running %s", this.animationType);
                // Number of full passes over the items: with 15 s, 200 ms and 5 items, 15000 / (5
                // * 200) = 15 passes of one second each. An empty item list or a zero refresh
                // divides by zero, and the outer catch logs it.
                int i = (secondsToRun * 1000) / (items.size() * millisecondsToRefresh);
                while (true) {
                    if (!(i > 0) || !NotificationJobIntentService.animationRunning) break;
                    i--;
                    int x = 0;
                    while (true) {
                        // The flag is checked before every item, so clearing it elsewhere stops
                        // the animation after at most one more sleep.
                        if (x < items.size() && NotificationJobIntentService.animationRunning) {
                            items.get(x).show();
                            Thread.sleep(millisecondsToRefresh);
                            x++;
                            continue;
                        }
                        break;
                    }
                }
                // Cleared whichever way the loop ends, whether the passes ran out or the flag was
                // cleared elsewhere.
                NotificationJobIntentService.animationRunning = false;
            }
        } catch (InterruptedException e) {
            Log2.logger.error(e, "Thread interrupted");
            // Restores the interrupt status that catching the exception cleared.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            Log2.logger.error(e, "exception");
        }
        return null;
    }
}
