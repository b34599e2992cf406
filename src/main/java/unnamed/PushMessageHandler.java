package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewTask;
import com.minevel.aiqua.sdk.NotificationJobIntentService;
import com.minevel.aiqua.sdk.SilentPushEventJobService;

/**
 * Hands on a push payload that PushServiceManager receives: a QG message to
 * NotificationJobIntentService, which shows it, and a silent event message ("events") to
 * SilentPushEventJobService. With a location source it tells whether geofences may be handled.
 */
public final class PushMessageHandler {
    public static final int EVENTS_JOB_ID = 73635610;
    public final Context context;
    public final LegacySplashScreen locationSource;

    public PushMessageHandler(Context context) {
        this(context, null);
    }

    public PushMessageHandler(Context context, LegacySplashScreen locationSource) {
        this.context = context;
        this.locationSource = locationSource;
    }

    /** A QG payload of type "event" carries silent events rather than a message to show. */
    public static boolean isEventMessage(String source, String type, String content) {
        return "QG".equalsIgnoreCase(source) && "event".equals(type);
    }

    /** A message to show is a JSON object whose source is QG. */
    public static boolean isPlainMessage(String content) {
        try {
            return "QG".equalsIgnoreCase(new AnalyticsParams(content).optString("source", ""));
        } catch (EventParamException e) {
            return false;
        }
    }

    public final void handleMessage(String content) {
        Intent work = new Intent(context, NotificationJobIntentService.class);
        work.setAction("QG");
        work.putExtra("message", content);
        NotificationJobIntentService.enqueueWork(context, work);
    }

    public final void handleEvents(String events) {
        if (events == null) return;
        PersistableBundle extras = new PersistableBundle();
        extras.putString("events", events);
        JobInfo job = new JobInfo.Builder(EVENTS_JOB_ID, new ComponentName(context, SilentPushEventJobService.class))
                .setExtras(extras)
                .setOverrideDeadline(0)
                .build();
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(job);
    }

    /** Geofences are handled only while the app holds a location permission. */
    public final boolean shouldHandle() {
        return locationSource.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                || locationSource.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Review role (the player screen): asks Play for a review flow; Play's stand-in grants it at once. */
    public final ReviewTask<ReviewInfo> request() {
        return new ReviewManager(context).requestReviewFlow();
    }

    /** Launches a granted review flow on the screen; Play's stand-in never shows a review. */
    public final void launch(Activity activity, ReviewInfo reviewInfo) {
        new ReviewManager(context).launchReviewFlow(activity, reviewInfo);
    }

    /** Launches a granted review flow on the screen, as a task that finishes with the flow. */
    public final CachedTask startFlow(Activity activity, ReviewInfo reviewInfo) {
        CachedTask task = new CachedTask();
        new ReviewManager(context).launchReviewFlow(activity, reviewInfo).addListener(done -> task.setResult(done.getResult()));
        return task;
    }
}
