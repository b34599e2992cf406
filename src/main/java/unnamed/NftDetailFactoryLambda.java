package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Merged lazy adapter factories, told apart by kind (26: the role sheet's list). */
public final class NftDetailFactoryLambda extends Lambda implements Function0 {
    public final int kind;

    public NftDetailFactoryLambda(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 26:
                return new RoleListAdapter();
            default:
                throw new IllegalStateException("No factory of kind " + kind);
        }
    }
}
