package unnamed;

import kotlin.jvm.functions.Function0;

/** Callbacks of a gesture node, told apart by kind (kind 2: the node's pending gesture, handed back). */
public final class NodeLambda implements Function0<Object> {
    public final int kind;
    public final GestureNode node;

    public NodeLambda(int kind, GestureNode node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public Object invoke() {
        return node;
    }
}
