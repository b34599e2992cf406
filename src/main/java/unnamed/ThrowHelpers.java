/*
 * Gathers static helpers that cast or type-test platform objects and that throw one chosen
 * exception, with its message built by appending the given values in order, in a single call. The
 * throwing helpers never return normally, so callers can use them as one-line failure points. The
 * class also serves as the implementation of three single-method interfaces: it classifies
 * connection errors and writes offline log messages at debug level.
 */
package unnamed;

import android.app.NotificationChannel;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.util.Log;

import com.bitmovin.player.core.ads3.SourceCache;
import com.bitmovin.player.core.errors2.LoadErrors;
import com.bitmovin.player.core.event.OfflineLogger;

import java.io.IOException;
import java.util.NoSuchElementException;

public final class ThrowHelpers implements LoadErrors.ThrowableMatcher, OfflineLogger, SourceCache {
    public static NotificationChannel asNotificationChannel(Object obj) {
        // Plain casts: null passes through and any other wrong type throws ClassCastException.
        return (NotificationChannel) obj;
    }

    public static AdaptiveIconDrawable asAdaptiveIconDrawable(Object obj) {
        return (AdaptiveIconDrawable) obj;
    }

    public static AnimatedImageDrawable asAnimatedImageDrawable(Object obj) {
        return (AnimatedImageDrawable) obj;
    }

    public static boolean isAdaptiveIconDrawable(Object obj) {
        // Both type tests return false for null.
        return obj instanceof AdaptiveIconDrawable;
    }

    public static boolean isAnimatedImageDrawable(Object obj) {
        return obj instanceof AnimatedImageDrawable;
    }

    public static void throwCheckedMessage(String str) throws MessageException {
        throw new MessageException(str);
    }

    public static void throwIOExceptionWithValue(String str, Object obj) {
        // Routing through rethrow lets this checked IOException escape a method that declares no
        // throws clause.
        throw rethrow(new IOException(new StringBuilder(str).append(obj).toString()));
    }

    public static void throwIllegalArgumentMessage(String str, Object obj) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalArgumentWithValue(String str, Object obj) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalArgumentWithValues(String str, Object obj, Object obj2, Object obj3) {
        // Values are appended directly after the prefix, so ("bad ", 1, "/", 2) gives the message
        // "bad 1/2".
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwIllegalArgumentFromBuilder(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwIllegalStateWithValue(Object obj) {
        // Calls toString on the argument, so a null argument throws NullPointerException instead.
        throw new IllegalStateException(obj.toString());
    }

    public static void throwIllegalStateFromBuilder(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalStateMessage(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        String message = sb.toString();
        throw new IllegalStateException(message);
    }

    public static void throwTypeMismatch(StringBuilder sb, Object obj) {
        // Appends ", type " and the value to the caller's builder, so "field x" with "int" becomes
        // "field x, type int".
        sb.append(", type ");
        sb.append(obj);
        throw new AppRuntimeException(sb.toString());
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwUnsupportedUnit(Object obj) {
        // The unit's string form is appended, giving a message like "Unsupported unit: furlong".
        throw new UnsupportedUnitException("Unsupported unit: " + obj);
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static void throwNullParameter(String str) {
        throw new NullPointerException(str);
    }

    public static void throwWrongParameterCount(Object obj, int i, Object obj2, int i2) {
        // Note the order: the second value comes before the first count, so ("f", 2, " expects ",
        // 3) gives "f expects 2 parameters found 3".
        StringBuilder sb = new StringBuilder();
        sb.append(obj);
        sb.append(obj2);
        sb.append(i);
        sb.append(" parameters found ");
        sb.append(i2);
        throw new IllegalArgumentException(sb.toString());
    }

    /** A required view is missing from the inflated layout. */
    public static void fail(String message) {
        ErrorHelpers.fail(message);
    }

    /** The same failure under the name the topic screen calls. */
    public static void throwException(String message) {
        ErrorHelpers.fail(message);
    }

    public static void unreachable() {
        throw new AssertionError();
    }

    @Override
    public boolean matches(Object obj) {
        // Casts the argument to Throwable, so a non-throwable throws ClassCastException before the
        // check.
        return LoadErrors.isConnectionError((Throwable) obj);
    }

    @Override
    public void log(String str) {
        // Messages go to the debug log under the tag "OfflineLogger".
        Log.d("OfflineLogger", str);
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
