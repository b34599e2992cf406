/*
 * Invokes a reflected Method; mode chooses how the argument array splits into receiver and
 * arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectedMethodHandler extends ReflectiveCaller {
    public final int mode;

    public ReflectedMethodHandler(Method method) {
        super(method, false, 6);
        this.mode = 0;
        method.getClass();
    }


    /**
     * Mode 0 uses the first argument as the receiver and the rest as arguments. Mode 1 checks the
     * first argument as the receiver but invokes with null. Other modes pass all arguments with a
     * null receiver. Arguments are checked first, and a null array throws.
     */
    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {

        int m = this.mode;
        args.getClass();
        switch (m) {
            case 0:
                ParcelWriter.checkArguments(this, args);
                return invokeMethod(args[0], args.length <= 1 ? new Object[0] : ArrayUtils.copyOfRange(1, args.length, args));
            case 1:
                ParcelWriter.checkArguments(this, args);
                checkReceiver(ArrayUtils.first(args));
                return invokeMethod(null, args.length <= 1 ? new Object[0] : ArrayUtils.copyOfRange(1, args.length, args));
            default:
                ParcelWriter.checkArguments(this, args);
                return invokeMethod(null, args);
        }
    }

    public ReflectedMethodHandler(int kind, int mode, Method method, boolean bound) {
        super(method, bound, kind);
        this.mode = mode;
    }
}
