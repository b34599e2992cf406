package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Merged no-argument lambdas of the modifier nodes, told apart by kind: 8 rebuilds a draw-cache
 * node's cached draw result by running its build block on its cache scope.
 */
public final class NodeAction extends Lambda implements Function0 {
    public final Object target;
    public final int kind;
    public final Object captured;

    public NodeAction(Object target, int kind, Object captured) {
        super(0);
        this.target = target;
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8: {
                DensityScope drawCache = (DensityScope) captured;
                drawCache.rootScope = (LaunchOptions) ((DrawNodeDelegate) target).lookup.invoke(drawCache);
                return UnitObject.INSTANCE;
            }
            default:
                throw new IllegalStateException("NodeAction kind " + kind);
        }
    }
}
