package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps the classes and objects whose guarded code threw: a guarded call checks the set first and
 * is skipped for good once its key is in it. All the set's names are one set.
 */
public final class ExceptionGuard {
    public static final Set<Object> blocked = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));
    public static final Set<Object> blockedObjects = blocked;
    public static final Set<Object> crashedClasses = blocked;
    public static final Set<Object> crashingObjects = blocked;
    public static final Set<Object> disabled = blocked;
    public static final Set<Object> disabledClasses = blocked;
    public static final Set<Object> disabledObjects = blocked;
    public static final Set<Object> failedClasses = blocked;
    public static final Set<Object> failedObjects = blocked;
    public static final Set<Object> failedTargets = blocked;
    public static final Set<Object> guardedClasses = blocked;
    public static final Set<Object> guardedEvents = blocked;
    public static final Set<Object> ignored = blocked;

    private ExceptionGuard() {
    }

    /** Logs the throwable and keeps key, so that the code it guards runs no more. */
    public static void handle(Throwable t, Object key) {
        if (key == null) {
            return;
        }
        blocked.add(key);
        Log.w("ExceptionGuard", "Guarded code failed for " + key, t);
    }

    public static void report(Throwable t, Object key) {
        handle(t, key);
    }

    public static void handleThrowable(Throwable t, Object key) {
        handle(t, key);
    }

    public static void handleError(Throwable t, Object key) {
        handle(t, key);
    }

    public static void handleException(Throwable t, Object key) {
        handle(t, key);
    }
}
