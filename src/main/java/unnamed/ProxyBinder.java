package unnamed;

import java.lang.reflect.Method;

/**
 * A reflective call of a method that takes a listener (TaskRunnable kind 10): the listener
 * interface that a proxy implements, the class and method called, and the argument that goes
 * before the listener (null for none).
 */
public final class ProxyBinder {
    public final Class proxyInterface;
    public final Class targetClass;
    public final Method method;
    public final Object leadingArg;

    public ProxyBinder(Class proxyInterface, Class targetClass, Method method, Object leadingArg) {
        this.proxyInterface = proxyInterface;
        this.targetClass = targetClass;
        this.method = method;
        this.leadingArg = leadingArg;
    }

    public Object resolveArgs() {
        return leadingArg;
    }
}
