/*
 * Adapts a StateHolder into a two-argument function that resolves its real target through
 * source.lazyInvoker on every invoke, and reports source as both its callable and property
 * reference.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function2;
public final class ProxyInvoker extends FunctionBase implements Function2 {
	public final StateHolder source;

	public ProxyInvoker(final StateHolder source) {
		this.source = source;
	}

	@Override
	public final Object invoke(final Object p0, final Object p1) {
		return ((ProxyInvoker) this.source.lazyInvoker.getValue()).call(p0, p1);
	}

	@Override
	public final CallableRef getCallableRef() {
		return this.source;
	}

	@Override
	public final KProperty getPropertyRef() {
		return this.source;
	}
}
