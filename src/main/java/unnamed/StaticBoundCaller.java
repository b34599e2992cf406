package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * Calls a static method whose first parameter is the receiver it is bound to (an extension
 * compiled to a static method): the call's arguments are the rest.
 */
public final class StaticBoundCaller extends AccessorBase {
    public final Object boundReceiver;

    public StaticBoundCaller(Method method, Object boundReceiver) {
        super(method, method.getGenericReturnType(), null, rest(method.getGenericParameterTypes()));
        this.boundReceiver = boundReceiver;
    }

    private static Type[] rest(Type[] types) {
        Type[] rest = new Type[Math.max(0, types.length - 1)];
        if (rest.length > 0) {
            System.arraycopy(types, 1, rest, 0, rest.length);
        }
        return rest;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        checkArguments(args);
        Object[] all = new Object[args.length + 1];
        all[0] = this.boundReceiver;
        System.arraycopy(args, 0, all, 1, args.length);
        Method method = (Method) this.member;
        Object result = method.invoke(null, all);
        return method.getReturnType() == Void.TYPE ? UnitObject.INSTANCE : result;
    }
}
