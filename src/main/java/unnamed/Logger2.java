/*
 * Gives static helpers that each raise an exception carrying the given message, whatever the
 * helper's name. The exception type depends on the helper. Apart from ensureActive, a call to one
 * of them never returns normally. The class also exposes the shared Log2 instance under two names;
 * both are the same object that Log2.INSTANCE holds.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * The throws that the compilers' checks left behind (each static method throws), and the shared
 * logger under two names.
 */
public final class Logger2 {
    public static final Log2 instance = Log2.INSTANCE;
    public static final Log2 logger = Log2.INSTANCE;

    /**
     * Has no instances; every member is static.
     */
    private Logger2() {
    }

    /** Throws CancellationException when the context's job is no longer active. */
    public static void ensureActive(CoroutineContext context) {
        // A context with no job passes this check.
        JobKt.ensureActive(context);
    }

    /**
     * fail through report below raise IllegalStateException.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void logResumeBeforeInvoke(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * logError through warn raise IllegalArgumentException; none of them writes a log line.
     */
    public static void logError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportInvalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void onNullArgument(String message) {
        throw new NullPointerException(message);
    }

    public static void reportUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * These two raise their exceptions with no message.
     */
    public static void onConcurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }

    public static void unexpectedEnd() {
        throw new java.util.NoSuchElementException();
    }
}
