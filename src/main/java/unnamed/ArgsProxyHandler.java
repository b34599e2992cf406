package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * The listener proxy of an ArgProxyBinder call (kind 1: values are the callback target and the
 * runnable): when the library answers through the listener, the runnable runs.
 */
public final class ArgsProxyHandler implements InvocationHandler {
    public final ArgProxyBinder binder;
    public final Object[] values;
    public final int kind;

    public ArgsProxyHandler(ArgProxyBinder binder, Object[] values, int kind) {
        this.binder = binder;
        this.values = values;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        return answer(proxy, method, args, (Runnable) values[1]);
    }

    static Object answer(Object proxy, Method method, Object[] args, Runnable runnable) {
        switch (method.getName()) {
            case "equals":
                return args != null && args.length == 1 && proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "listener proxy";
            default:
                runnable.run();
                return null;
        }
    }
}
