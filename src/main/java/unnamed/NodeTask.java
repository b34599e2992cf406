package unnamed;

import androidx.compose.foundation.OverscrollFactory;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A block that a modifier node runs while its reads are observed; kind picks the block and target
 * is the node it reads for. 18: a scrolling container (ContentFragment) reads the overscroll
 * factory provided where it sits and makes its own overscroll effect from it.
 */
public final class NodeTask implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public NodeTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 18: {
                ContentFragment node = (ContentFragment) target;
                OverscrollFactory factory = CompositionLocalConsumerModifierNodeKt.currentValueOf(node, OverscrollKt.getLocalOverscrollFactory());
                node.lastEntry = factory;
                node.reversedEntry = factory != null ? factory.createOverscrollEffect() : null;
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("NodeTask kind " + kind);
        }
    }
}
