package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.framework.CastSession;

/**
 * The cast framework's analytics of cast sessions (ApiCallbackHandler kind 28 tells it the session
 * events): the analytics session of the current cast session, kept in the preferences so a
 * resumed session continues it, and a heartbeat event every five minutes while it runs.
 */
public final class AnalyticsSessionTracker {
    public static final CastLogger LOG = new CastLogger("AnalyticsSessionTracker");
    static final long HEARTBEAT_MILLIS = 300_000L;

    public final SharedPreferences prefs;
    public final Object config;
    public final CastEventFactory eventFactory = new CastEventFactory();
    public final CastEventLogger logger = new CastEventLogger();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable heartbeat = this::heartbeat;
    public CastSession session;
    public CastAnalyticsSession analyticsSession;

    public AnalyticsSessionTracker(SharedPreferences prefs, Object config) {
        this.prefs = prefs;
        this.config = config;
    }

    /** An analytics session counts for a cast session only when both name the same receiver session. */
    public boolean isSessionValid(String sessionId) {
        return analyticsSession != null && sessionId != null && sessionId.equals(analyticsSession.receiverSessionId);
    }

    public void startNewSession() {
        analyticsSession = new CastAnalyticsSession(config);
        CastAnalyticsSession.sessionCounter += 1L;
    }

    public void ensureSession() {
        if (analyticsSession == null) {
            startNewSession();
        }
    }

    /** Logs the session's end (code 223) and forgets it, here and in the preferences. */
    public void endSession(int error) {
        handler.removeCallbacks(heartbeat);
        if (analyticsSession != null) {
            CastAnalyticsEvent.Builder builder = eventFactory.newEventBuilder(analyticsSession);
            builder.instance.reason = error;
            logger.log(builder.build(), 223);
        }
        analyticsSession = null;
        if (prefs != null) {
            prefs.edit().clear().apply();
        }
    }

    /** Writes the analytics session under the keys that a resuming session reads back. */
    public void saveState() {
        CastAnalyticsSession current = analyticsSession;
        if (prefs == null || current == null) {
            return;
        }
        prefs.edit()
                .putBoolean("is_output_switcher_enabled", current.outputSwitcherEnabled)
                .putString("application_id", current.applicationId)
                .putString("receiver_metrics_id", current.receiverMetricsId)
                .putLong("analytics_session_id", current.analyticsSessionId)
                .putInt("event_sequence_number", current.eventSequenceNumber)
                .putString("receiver_session_id", current.receiverSessionId)
                .putInt("device_capabilities", current.deviceCapabilities)
                .putString("device_model_name", current.deviceModelName)
                .putString("manufacturer", current.manufacturer)
                .putString("product_name", current.productName)
                .putString("build_type", current.buildType)
                .putString("cast_build_version", current.castBuildVersion)
                .putString("system_build_number", current.systemBuildNumber)
                .putInt("device_category", current.deviceCategory)
                .putInt("analytics_session_start_type", current.sessionStartType)
                .apply();
    }

    public void scheduleHeartbeat() {
        handler.removeCallbacks(heartbeat);
        handler.postDelayed(heartbeat, HEARTBEAT_MILLIS);
    }

    private void heartbeat() {
        if (analyticsSession != null) {
            logger.log(eventFactory.newEventBuilder(analyticsSession).build(), 224);
            saveState();
            scheduleHeartbeat();
        }
    }
}
