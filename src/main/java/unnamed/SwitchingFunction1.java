/*
 * One-argument function that wraps another function and adapts the argument or the result
 * according to the mode fixed at construction.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class SwitchingFunction1 extends Lambda implements Function1 {
    public final int mode;
    public final Function1 delegate;

    public SwitchingFunction1(Function1 wrapper, int i) {
        super(1);
        this.mode = i;
        this.delegate = wrapper;
    }

    @Override
    public final Object invoke(Object i) {
        int i2 = this.mode;
        Function1 wrapper = this.delegate;
        switch (i2) {
            case 0:
                wrapper.invoke(i);
                // Mode 0 calls the delegate only for its effect and always returns the empty
                // string.
                return "";
            case 1:
                KotlinType v = (KotlinType) i;
                // Mode 1 requires a KotlinType argument and returns the delegate's result as text,
                // so a null result throws.
                return wrapper.invoke(v).toString();
            default:
                // Other modes unbox a Number to long, which is boxed as a Long again for the call;
                // a non-Number argument throws ClassCastException.
                return wrapper.invoke(((Number) i).longValue());
        }
    }
}
