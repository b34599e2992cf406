package unnamed;

import java.lang.reflect.Method;

/**
 * A reflective call like ProxyBinder's (TaskRunnable kind 11) whose receiver is the callback
 * target's handle.
 */
public final class ArgProxyBinder {
    public final Class proxyInterface;
    public final Class targetClass;
    public final Method method;
    public final Object leadingArg;

    public ArgProxyBinder(Class proxyInterface, Class targetClass, Method method, Object leadingArg) {
        this.proxyInterface = proxyInterface;
        this.targetClass = targetClass;
        this.method = method;
        this.leadingArg = leadingArg;
    }

    public Object resolveArgs() {
        return leadingArg;
    }

    public Object argsFor(CallbackTarget target) {
        return target.handle;
    }
}
