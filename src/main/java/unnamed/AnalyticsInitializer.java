/*
 * Turns a settings string into two sets of event names and uses them to decide whether the current
 * activity is view-tracked. fetchEvents reads the settings for the application id and hands the
 * events setting to parseEvents. When either set then holds a name, it loads the rule file into
 * AppGlobals and runs checkAndSendEvents on the activity held by ActivityTracker.
 * checkAndSendEvents starts tracking only when isInitialized is set, AppGlobals.ready is true and
 * a set is non-empty; in every other case it stops tracking. initialize only queues a ViewAction
 * on the shared executor.
 */
package unnamed;

import android.app.Activity;

import java.io.File;
import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loads two sets of event names from fetched settings and starts or stops view tracking for an
 * activity. Every method returns early when ExceptionGuard has disabled its target.
 */
public final class AnalyticsInitializer {
    public static final AnalyticsInitializer INSTANCE = new AnalyticsInitializer();
    /**
     * Read only by checkAndSendEvents; while it is false, that method always stops tracking.
     */
    public static final AtomicBoolean isInitialized = new AtomicBoolean(false);
    /**
     * Insertion-ordered and shared across calls. parseEvents only adds to it, so names from
     * earlier settings stay and duplicates collapse.
     */
    public static final LinkedHashSet productionEvents = new LinkedHashSet();
    public static final LinkedHashSet eligibleForPredictionEvents = new LinkedHashSet();

    /**
     * Holds the class lock only while queuing the task, so the task's own work is not serialized
     * by it; errors thrown inside the task are not caught here.
     */
    public static final synchronized void initialize() {
        if (ExceptionGuard.disabled.contains(AnalyticsInitializer.class)) {
            return;
        }
        try {
            AppContextProvider.getExecutor().execute(new ViewAction(22));
        } catch (Throwable th) {
            ExceptionGuard.report(th, AnalyticsInitializer.class);
        }
    }

    public static final void checkAndSendEvents(Activity activity) {
        Set set = ExceptionGuard.disabled;
        if (set.contains(AnalyticsInitializer.class)) {
            return;
        }
        // Plain Exceptions are dropped without a report; only other Throwables reach
        // ExceptionGuard.
        try {
            if (isInitialized.get()) {
                boolean ready = false;
                // If AppGlobals is disabled, ready stays false and the call falls through to
                // stopping tracking.
                if (!set.contains(AppGlobals.class)) {
                    try {
                        ready = AppGlobals.ready;
                    } catch (Throwable th) {
                        ExceptionGuard.report(th, AppGlobals.class);
                    }
                }
                // Track the activity only when there are events to watch for.
                if (ready && (!productionEvents.isEmpty() || !eligibleForPredictionEvents.isEmpty())) {
                    HashMap trackers = ViewTracker.trackers;
                    ViewTracking.startTracking(activity);
                    return;
                }
            }
            // Reached when not initialized, when not ready, or when both sets are empty.
            HashMap trackers = ViewTracker.trackers;
            ViewTracking.stopTracking(activity);
        } catch (Exception unused) {
        } catch (Throwable th2) {
            ExceptionGuard.report(th2, AnalyticsInitializer.class);
        }
    }

    public final void fetchEvents() {
        // The guard key here is this instance, not the class that initialize and
        // checkAndSendEvents check.
        if (ExceptionGuard.disabled.contains(this)) {
            return;
        }
        try {
            // A null result or a null events setting ends the call with both sets unchanged.
            ConfigParams management = SettingsManager.getSettings(AppContextProvider.getApplicationId(), false);
            if (management != null) {
                String str = management.eventsSetting;
                if (str != null) {
                    parseEvents(str);
                    // The sets accumulate, so a setting without events still gets past here if an
                    // earlier call added names.
                    if (productionEvents.isEmpty() && eligibleForPredictionEvents.isEmpty()) {
                        return;
                    }
                    File cloudBridgeFiles = RuleFiles.ruleFile();
                    if (cloudBridgeFiles != null) {
                        AppGlobals.load(cloudBridgeFiles);
                        Activity activity = null;
                        // The activity may be absent because the reference is null or already
                        // cleared; then nothing is tracked from here.
                        Reference reference = ActivityTracker.currentActivityRef;
                        if (reference != null) {
                            activity = (Activity) reference.get();
                        }
                        if (activity != null) {
                            checkAndSendEvents(activity);
                        }
                    }
                }
            }
        } catch (Exception unused) {
        } catch (Throwable th) {
            ExceptionGuard.report(th, this);
        }
    }

    /**
     * Expects an object whose optional production_events and eligible_for_prediction_events arrays
     * hold strings. For example, {"production_events":["a","a","b"]} adds a and b to
     * productionEvents and leaves the other set alone. A failure partway through keeps the names
     * already added.
     */
    public final void parseEvents(String setting) {
        if (ExceptionGuard.disabled.contains(this)) {
            return;
        }
        try {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent(setting);
            Map entries = analyticsEvent.values;
            if (entries.containsKey("production_events")) {
                JsonItems jsonArray = analyticsEvent.getArray("production_events");
                int count = jsonArray.items.size();
                for (int i = 0; i < count; i++) {
                    LinkedHashSet linkedHashSet = productionEvents;
                    String event = jsonArray.getString(i);
                    linkedHashSet.add(event);
                }
            }
            if (entries.containsKey("eligible_for_prediction_events")) {
                JsonItems jsonArray2 = analyticsEvent.getArray("eligible_for_prediction_events");
                int count2 = jsonArray2.items.size();
                for (int i2 = 0; i2 < count2; i2++) {
                    LinkedHashSet linkedHashSet2 = eligibleForPredictionEvents;
                    String event2 = jsonArray2.getString(i2);
                    linkedHashSet2.add(event2);
                }
            }
        } catch (Exception unused) {
        } catch (Throwable th) {
            ExceptionGuard.report(th, this);
        }
    }
}
