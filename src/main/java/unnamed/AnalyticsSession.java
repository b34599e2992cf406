/*
 * Keeps process-wide analytics state in static fields: a shared instance, a shake detector,
 * feature and indexing flags, session flags, a sensor manager, a view index job and the session
 * id. getSessionId creates that id on first use as a random UUID string and returns the stored
 * value on later calls.
 */
package unnamed;

import android.hardware.SensorManager;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AnalyticsSession {

    public static final AnalyticsSession INSTANCE = new AnalyticsSession();

    public static final ShakeDetector shakeDetector = new ShakeDetector();

    public static final AtomicBoolean featureEnabled = new AtomicBoolean(true);

    public static final AtomicBoolean indexingEnabled = new AtomicBoolean(false);

    public static volatile boolean checkingSession;

    public static volatile boolean sessionStarted;

    public static SensorManager sensorManager;

    public static ViewIndexJob viewIndexJob;

    public static String sessionId;

    /**
     * Returns null without touching the id while ExceptionGuard lists this class as crashing. Any
     * throwable raised inside is reported to ExceptionGuard and also yields null.
     */
    public static final String getSessionId() {
        if (ExceptionGuard.crashingObjects.contains(AnalyticsSession.class)) {
            return null;
        }
        try {
            // Created lazily once per process
            if (AnalyticsSession.sessionId == null) {
                AnalyticsSession.sessionId = UUID.randomUUID().toString();
            }
            String id = AnalyticsSession.sessionId;
            id.getClass();
            return id;
        } catch (Throwable e) {
            ExceptionGuard.handleThrowable(e, AnalyticsSession.class);
            return null;
        }
    }
}
