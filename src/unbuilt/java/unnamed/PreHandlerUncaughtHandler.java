/*
 * Coroutine exception handler that, only on API levels 26 and 27, forwards an uncaught exception
 * to the thread pre-handler found by reflection on Thread; on other levels it does nothing. The
 * reflective lookup runs once, and its result, a Method or null, is cached in _preHandler.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerUncaughtHandler extends AbstractHandlerElement implements ExceptionHandler {
    /**
     * Holds this as the marker for not looked up yet; afterwards it holds the Method or null, so a
     * failed lookup is not retried.
     */
    private volatile Object _preHandler = this;

    public PreHandlerUncaughtHandler() {
        super(ExceptionKeys.KEY);
    }

    @Override
    public final void uncaughtException(CoroutineContext coroutineContext, Throwable th) throws IllegalAccessException, InvocationTargetException {
        Object invoke;
        int i = Build.VERSION.SDK_INT;
        // 26 <= SDK_INT < 28 covers levels 26 and 27 only.
        if (26 <= i && i < 28) {
            Method method = null;
            Object obj = this._preHandler;
            if (obj != this) {
                method = (Method) obj;
            } else {
                try {
                    Method getUncaughtExceptionPreHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                    // Kept only if the method is public and static, because it is invoked with a
                    // null receiver.
                    if (!Modifier.isPublic(getUncaughtExceptionPreHandler.getModifiers()) || !Modifier.isStatic(getUncaughtExceptionPreHandler.getModifiers())) {
                        getUncaughtExceptionPreHandler = null;
                    }
                    method = getUncaughtExceptionPreHandler;
                } catch (Throwable unused) {
                }
                this._preHandler = method;
            }
            if (method != null) {
                invoke = method.invoke(null, null);
            } else {
                invoke = null;
            }
            // The returned value is used only if it is an UncaughtExceptionHandler; it then
            // receives the current thread and the exception.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }
}
