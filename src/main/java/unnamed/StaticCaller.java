package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a static method of an object bound to that object: the arguments are the method's own.
 * The flag and mask are the compiled defaults of the form it was built with.
 */
public final class StaticCaller extends AccessorBase {
    public final boolean flag;
    public final int mask;

    public StaticCaller(Method method, boolean flag, int mask) {
        super(method, method.getGenericReturnType(), null, method.getGenericParameterTypes());
        this.flag = flag;
        this.mask = mask;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        checkArguments(args);
        Method method = (Method) this.member;
        Object result = method.invoke(null, args);
        return method.getReturnType() == Void.TYPE ? UnitObject.INSTANCE : result;
    }
}
