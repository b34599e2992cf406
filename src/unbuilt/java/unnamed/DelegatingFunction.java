/*
 * Adapts a ValueGetter into a one-argument function: invoke reads the delegate's value for the
 * argument, and the same delegate is returned as the property reference and signature.
 */
package unnamed;

import kotlin.reflect.KProperty;

public final class DelegatingFunction extends FunctionReferenceBase implements Function1 {
    public final ValueGetter delegate;

    public DelegatingFunction(ValueGetter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final KProperty getPropertyRef() {
        return this.delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.delegate.get(obj);
    }

    @Override
    public final FunctionSignature getSignature() {
        return this.delegate;
    }
}
