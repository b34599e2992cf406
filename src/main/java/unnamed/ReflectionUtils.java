package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Calls a library method by reflection, with a listener (proxy) as its last argument. */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /** Does nothing when target is not of targetClass; a leading argument goes before the listener. */
    public static Object invoke(Class targetClass, Object leadingArg, Method method, Object target, Object listener)
            throws InvocationTargetException, IllegalAccessException {
        if (!targetClass.isInstance(target)) {
            return null;
        }
        return leadingArg == null ? method.invoke(target, listener) : method.invoke(target, leadingArg, listener);
    }
}
