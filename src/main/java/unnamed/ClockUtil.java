package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.os.Build;
import android.os.Handler;

import androidx.media3.common.util.Util;

import java.io.Closeable;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * media3's Util under the names that the player and media files call: the platform's API level
 * (read under several names), time unit conversions, handlers and posting, empty arrays, error
 * codes from platform diagnostics and a few number helpers; each hands on to media3.
 */
public final class ClockUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int sdkInt = SDK_INT;
    public static final int sdkVersion = SDK_INT;
    public static final int apiLevel = SDK_INT;
    public static final int version = SDK_INT;
    public static final int VERSION = SDK_INT;
    public static final int value = SDK_INT;
    public static final int VALUE = SDK_INT;
    public static final int base = SDK_INT;
    public static final int clockUs = SDK_INT;

    public static final byte[] EMPTY_BYTE_ARRAY = Util.EMPTY_BYTE_ARRAY;
    public static final byte[] EMPTY_BYTES = EMPTY_BYTE_ARRAY;
    public static final byte[] PAYLOAD = EMPTY_BYTE_ARRAY;

    private ClockUtil() {
    }

    public static long msToUs(long timeMs) {
        return Util.msToUs(timeMs);
    }

    public static long usToMs(long timeUs) {
        return Util.usToMs(timeUs);
    }

    /** A handler on the current thread's looper, or the main one when the thread has none. */
    public static Handler createHandler(Handler.Callback callback) {
        return Util.createHandlerForCurrentOrMainLooper(callback);
    }

    /** Runs the runnable now when already on the handler's thread, else posts it. */
    public static boolean post(Handler handler, Runnable runnable) {
        return Util.postOrRun(handler, runnable);
    }

    public static void closeQuietly(Closeable closeable) {
        Util.closeQuietly(closeable);
    }

    public static boolean areEqual(Object a, Object b) {
        return Util.areEqual(a, b);
    }

    public static boolean containsDevice(Object device, Object[] devices) {
        return Arrays.asList(devices).contains(device);
    }

    public static String decodeUtf8(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String getUserAgent(Context context, String applicationName) {
        return Util.getUserAgent(context, applicationName);
    }

    public static String intToKey(int i) {
        return Util.intToStringMaxRadix(i);
    }

    public static long scale(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return Util.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }

    public static long clamp(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    public static AudioFormat buildAudioFormat(int sampleRate, int channelConfig, int encoding) {
        return Util.getAudioFormat(sampleRate, channelConfig, encoding);
    }

    /** The platform error code at the end of a codec's or DRM's diagnostics text (0 when none). */
    public static int parseErrorCode(String diagnosticsInfo) {
        return Util.getErrorCodeFromPlatformDiagnosticsInfo(diagnosticsInfo);
    }

    public static int parseDiagnostic(String diagnosticsInfo) {
        return parseErrorCode(diagnosticsInfo);
    }

    /** The playback error code for a MediaDrm error code. */
    public static int toErrorCode(int mediaDrmErrorCode) {
        return Util.getErrorCodeForMediaDrmErrorCode(mediaDrmErrorCode);
    }
}
