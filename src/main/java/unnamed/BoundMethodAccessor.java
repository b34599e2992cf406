/*
 * Calls a method through reflection on a receiver fixed at construction, so callers pass only the
 * method's own arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls an instance method on the receiver it is bound to.
 */
public final class BoundMethodAccessor extends AccessorBase {
    public final Object boundReceiver;

    public BoundMethodAccessor(Method method, Object boundReceiver) {
        super(method, method.getGenericReturnType(), null, method.getGenericParameterTypes());
        this.boundReceiver = boundReceiver;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        checkArguments(args);
        Method method = (Method) this.member;
        Object result = method.invoke(this.boundReceiver, args);
        // A void method gives the Unit object instead of invoke's null, so a void setter's call
        // still returns UnitObject.INSTANCE.
        return method.getReturnType() == Void.TYPE ? UnitObject.INSTANCE : result;
    }
}
