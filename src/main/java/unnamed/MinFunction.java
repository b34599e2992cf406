/*
 * Wraps integer minimum as a two-argument Kotlin function reference, so code that expects a
 * Function2 can pass INSTANCE and get the smaller of two boxed numbers back.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
public final class MinFunction extends FunctionReferenceImpl implements Function2 {
    public static final MinFunction INSTANCE = new MinFunction(2, CoroutineScopes.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        return Integer.valueOf(Math.min(((Number) p1).intValue(), ((Number) p2).intValue()));
    }

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
