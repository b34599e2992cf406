package unnamed;

import android.os.Bundle;

/** Small string and event-bundle builders that the app's files call. */
public final class UrlUtil {
    private UrlUtil() {
    }

    /** A new event bundle holding one string; the tracker must be given. */
    public static Bundle createBundle(Object tracker, String key, String value) {
        Checks.notNull(tracker);
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle newBundle(Object tracker, String key, String value) {
        return createBundle(tracker, key, value);
    }

    public static Bundle newBundleWithString(Object tracker, String key, String value) {
        return createBundle(tracker, key, value);
    }

    public static Bundle bundleOf(Object tracker, String key, String value) {
        return createBundle(tracker, key, value);
    }

    /** prefix followed by value. */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static String appendId(Object id, String prefix) {
        return prefix + id;
    }

    public static String describeNegative(Object value, String prefix) {
        return prefix + value;
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    /** prefix, text, then closing. */
    public static String wrap(char closing, String prefix, String text) {
        return prefix + text + closing;
    }

    public static String appendDoubleAndClose(StringBuilder sb, double value, char closing) {
        return sb.append(value).append(closing).toString();
    }

    /** A track output's sample data as its main part (part 0): media3's TrackOutput.sampleData(data, length). */
    public static void forwardSampleData(TrackSink sink, ParsableBytes data, int length) {
        sink.sampleData(data, length, 0);
    }
}
