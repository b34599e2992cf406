/*
 * Property delegate that runs the given function once, through Kotlin's lazy, on the first
 * getValue and returns that same result afterwards. The property argument is ignored.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
public final class DelegatingValueHolder implements PropertyDelegate {

    public final LazyField delegate;

    public DelegatingValueHolder(Function0 getValue) {
        this.delegate = LazyKt.lazy(getValue);
    }

    @Override
    public final Object getValue(KProperty thisRef) {
        return this.delegate.getValue();
    }
}
