/*
 * Invokes a reflected method after validating the argument array, using the first element as
 * receiver and the rest as arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class ReflectiveMethodCall extends MethodInfo {
    @Override
    public Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        ParcelWriter.validateCall(this, objArr);
        Object obj = objArr[0];
        // Example: [target, a, b] calls the method on target with (a, b); a one-element array
        // passes no arguments.
        Object[] arrCopyOfRange = objArr.length <= 1 ? new Object[0] : ArrayUtils.copyOfRange(1, objArr.length, objArr);
        Object[] objArrCopyOf = Arrays.copyOf(arrCopyOfRange, arrCopyOfRange.length);
        return method.invoke(obj, objArrCopyOf);
    }

    public ReflectiveMethodCall(Method method, List list) {
        super(method, list);
    }
}
