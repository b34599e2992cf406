package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to an int maximum, the counterpart of MinFunction (the last baseline keeps the
 * lowest of the positions).
 */
public final class DefaultFunction extends FunctionReferenceImpl implements Function2 {
    public static final DefaultFunction INSTANCE = new DefaultFunction(2, CoroutineScopes.class, "max", "max(II)I", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        return Integer.valueOf(Math.max(((Number) p1).intValue(), ((Number) p2).intValue()));
    }

    public DefaultFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
