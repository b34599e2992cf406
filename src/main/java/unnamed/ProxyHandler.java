package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * The listener proxy of a ProxyBinder call: when the called library answers through the
 * listener, the runnable runs (Object's own methods answer for the proxy itself).
 */
public final class ProxyHandler implements InvocationHandler {
    public final ProxyBinder binder;
    public final CallbackTarget target;
    public final Runnable runnable;

    public ProxyHandler(ProxyBinder binder, CallbackTarget target, Runnable runnable) {
        this.binder = binder;
        this.target = target;
        this.runnable = runnable;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        return ArgsProxyHandler.answer(proxy, method, args, runnable);
    }
}
