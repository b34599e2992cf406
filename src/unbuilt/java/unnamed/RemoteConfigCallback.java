/*
 * Handles the result of a remote config fetch for the SDK; kind 0 is the success path and any
 * other kind is the failure path. On success it saves the five service endpoints to preferences,
 * initializes the SDK, and then updates the event-sending job. That update stores the job settings
 * in static fields, cancels the pending job with the same id when the job is disabled or its
 * interval changed, and schedules it again when it is enabled. On failure it logs the error,
 * initializes the SDK, and then writes null for each endpoint key. The context is held weakly, so
 * each step that needs it is skipped when the context has been collected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.minevel.aiqua.sdk.JobSchedulerService;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class RemoteConfigCallback implements Function1 {
    public final int kind;
    public final MinevelSdk owner;
    public final String jobName;

    public RemoteConfigCallback(MinevelSdk sdk, String jobName, int kind) {
        this.kind = kind;
        owner = sdk;
        this.jobName = jobName;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 takes a RemoteConfig, and every other value takes a Throwable.
        switch (kind) {
            case 0: {
                RemoteConfig remoteConfig = (RemoteConfig) obj;
                Reference contextRef = (WeakReference) owner.contextRef;
                Context context = (Context) contextRef.get();
                if (context != null) {
                    MinevelSdk.ensureStorage(context);
                    PreferenceWriter.setStringPreference(MinevelSdk.storage.context, "dback_endpoint", remoteConfig.endpoints.dback);
                    PreferenceWriter.setStringPreference(MinevelSdk.storage.context, "user_endpoint", remoteConfig.endpoints.user);
                    PreferenceWriter.setStringPreference(MinevelSdk.storage.context, "recommendation_endpoint", remoteConfig.endpoints.recommendation);
                    PreferenceWriter.setStringPreference(MinevelSdk.storage.context, "personalization_endpoint", remoteConfig.endpoints.personalization);
                    PreferenceWriter.setStringPreference(MinevelSdk.storage.context, "creative_studio_endpoint", remoteConfig.endpoints.creativeStudio);
                }
                // On success, the endpoints are written before initialization; the failure path
                // initializes first.
                MinevelSdk.initialize(owner, jobName, owner.getMinevelId());
                Context schedulerContext = (Context) contextRef.get();
                if (schedulerContext != null) {
                    // The new settings are stored before scheduling, so this run already uses them.
                    FilledIconBorderCache.jobEnabled = remoteConfig.jobEnabled;
                    FilledIconBorderCache.intervalMinutes = remoteConfig.intervalMinutes;
                    FilledIconBorderCache.batchSize = remoteConfig.batchSize;
                    // The cast makes the multiplication use long, so 15 minutes becomes 900000 ms
                    // without int overflow.
                    long intervalMillis = (long) FilledIconBorderCache.intervalMinutes * 60 * 1000;
                    JobScheduler jobScheduler = (JobScheduler) schedulerContext.getSystemService("jobscheduler");
                    Object[] countArgs = {Integer.valueOf(jobScheduler.getAllPendingJobs().size())};
                    Log2.logger.info("Number of scheduled jobs: %d", countArgs);
                    for (JobInfo jobInfo : jobScheduler.getAllPendingJobs()) {
                        // Only the job with this fixed id is touched. It is cancelled when the job
                        // is now disabled or its period differs from the new interval.
                        if (jobInfo.getId() == 73635609 && (!FilledIconBorderCache.jobEnabled || jobInfo.getIntervalMillis() != intervalMillis)) {
                            jobScheduler.cancel(jobInfo.getId());
                        }
                    }
                    // An interval of 0 minutes schedules nothing, even when the job is enabled.
                    if (FilledIconBorderCache.jobEnabled && intervalMillis != 0) {
                        ComponentName componentName = new ComponentName(schedulerContext, JobSchedulerService.class);
                        JobInfo.Builder builder = new JobInfo.Builder(73635609, componentName);
                        // 1 is JobInfo.NETWORK_TYPE_ANY, so the job needs some network connection.
                        builder.setRequiredNetworkType(1);
                        if (Build.VERSION.SDK_INT >= 24) {
                            // From API 24, this is a one-off job that waits at least 300000 ms (5
                            // minutes) and must run within the interval.
                            builder.setMinimumLatency(300000).setOverrideDeadline(intervalMillis);
                        } else {
                            // Below API 24, the job is periodic with the configured interval.
                            builder.setPeriodic(intervalMillis);
                        }
                        jobScheduler.schedule(builder.build());
                        Object[] noArgs = new Object[0];
                        Log2.logger.info("scheduled the job to send an event to the server", noArgs);
                    }
                }
                return null;
            }
            default: {
                // The failure path still initializes the SDK, so it starts even without remote
                // config.
                Throwable error = (Throwable) obj;
                Object[] noArgs = new Object[0];
                Log2.logger.error(error, "Error fetching remote config", noArgs);
                MinevelSdk.initialize(owner, jobName, owner.getMinevelId());
                Context context = (Context) ((WeakReference) owner.contextRef).get();
                if (context != null) {
                    MinevelSdk.ensureStorage(context);
                    // Null is written for each endpoint key that the success path sets.
                    PreferenceWriter.setStringPreference(MinevelSdk.storage.context, "dback_endpoint", (String) null);
                    PreferenceWriter.setStringPreference(MinevelSdk.storage.context, "user_endpoint", (String) null);
                    PreferenceWriter.setStringPreference(MinevelSdk.storage.context, "recommendation_endpoint", (String) null);
                    PreferenceWriter.setStringPreference(MinevelSdk.storage.context, "personalization_endpoint", (String) null);
                    PreferenceWriter.setStringPreference(MinevelSdk.storage.context, "creative_studio_endpoint", (String) null);
                }
                return null;
            }
        }
    }
}
