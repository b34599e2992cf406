package unnamed;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's event loggers for one context: Firebase Analytics as its client, and a stand-in for
 * the QG push SDK's event log (not served), which keeps each logged event (name, parameters,
 * value to sum) in memory and sends nothing.
 */
public final class EventLogger {
    private static EventLogger instance;
    public final FirebaseAnalytics client;
    private final List<Object[]> events = new ArrayList<>();

    private EventLogger(Context context) {
        this.client = FirebaseAnalytics.getInstance(context);
    }

    public static synchronized EventLogger getInstance(Context context) {
        if (instance == null) {
            instance = new EventLogger(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public synchronized void logEvent(String name, AnalyticsParams parameters, Double valueToSum) {
        this.events.add(new Object[]{name, parameters, valueToSum});
    }

    /** The events logged so far, oldest first: each its name, parameters and value to sum. */
    public synchronized List<Object[]> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(this.events));
    }
}
