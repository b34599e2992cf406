package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A semantics action by index (the arity, then the variant of LogOnFailure that it hands on to):
 * invoking it answers that the action was handled.
 */
public final class IndexedAction extends Lambda implements Function0 {
    public final int variant;

    public IndexedAction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
