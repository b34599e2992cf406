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

    /** Compose's Dp.toSp: a dp value as an Sp TextUnit (the value over the font scale, type tag 1L shl 32). */
    public static long pack(Density density, float dp) {
        float sp = dp / density.getFontScale();
        return ((long) Float.floatToRawIntBits(sp) & 4294967295L) | 4294967296L;
    }

    /** Compose's TextUnit.toDp: only Sp converts, its value times the font scale. */
    public static float unpackSp(long textUnit, Density density) {
        if (!TextUnitKinds.sameKind(TextUnitValues.typeOf(textUnit), 4294967296L)) {
            Checks.fail("Only Sp can convert to Dp");
        }
        return density.toDp(textUnit);
    }
}
