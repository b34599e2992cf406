package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Helpers of the screens' analytics events: a fresh parameter bundle, a plain event, a joined label. */
public final class Analytics {
    private Analytics() {
    }

    /** The parameters of one event of the tracker (an AnalyticsTracker), to which the caller adds its own. */
    public static Bundle createBundle(Object tracker) {
        tracker.getClass();
        return new Bundle();
    }

    /** Kotlin's template of two labelled ints: "index: 3, size: 2". */
    public static String concat(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    /** Logs an event without parameters. */
    public static void logEvent(FirebaseAnalytics analytics, String name) {
        analytics.logEvent(name, null);
    }

    /** Kotlin's string concatenation: a null first part reads "null". */
    public static String concat(String first, Object second) {
        return first + second;
    }

    /** A fresh random name (a UUID), e.g. a multipart body's boundary. */
    public static String defaultName() {
        return java.util.UUID.randomUUID().toString();
    }
}
