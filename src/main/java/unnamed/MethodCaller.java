package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a Java method for a Kotlin function or property accessor. Its kind tells where the
 * receiver is: 0 an instance method called on the first argument, 1 a static method of an object
 * that is still passed as the first argument, 2 a static method with no receiver. The mask and
 * flag are the compiled defaults of the forms it was built with.
 */
public class MethodCaller extends AccessorBase {
    public final int kind;
    public final int mask;
    public final boolean flag;

    public MethodCaller(int mask, int kind, Method method, boolean flag) {
        super(method, method.getGenericReturnType(), kind == 2 ? null : method.getDeclaringClass(), method.getGenericParameterTypes());
        this.mask = mask;
        this.kind = kind;
        this.flag = flag;
    }

    /** An instance method called on the first argument. */
    public MethodCaller(Method method) {
        this(6, 0, method, false);
    }

    public final Object invoke(Object receiver, Object[] args) throws IllegalAccessException, InvocationTargetException {
        Object result = ((Method) this.member).invoke(receiver, args);
        return ((Method) this.member).getReturnType() == Void.TYPE ? UnitObject.INSTANCE : result;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        checkArguments(args);
        switch (this.kind) {
            case 0:
                return invoke(args[0], dropFirst(args));
            case 1:
                checkReceiver(args[0]);
                return invoke(null, dropFirst(args));
            default:
                return invoke(null, args);
        }
    }
}
