/*
 * Invokes a wrapped reflective method with no receiver. It first rejects a null argument array and
 * then runs the argument-count check.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker extends ReflectiveCaller implements CallableMember {
    public MethodInvoker(Method method, boolean enabled, int i) {
        super(method, enabled, i);
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        objArr.getClass();
        ParcelWriter.checkArgumentCount(this, objArr);
        return callMethod(null, objArr);
    }
}
