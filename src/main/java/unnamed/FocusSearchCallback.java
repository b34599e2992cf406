package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The search run once more content is laid out beyond a node's bounds (kind 1: the siblings of
 * the focused child inside its parent, in the search's direction).
 */
public final class FocusSearchCallback implements Function1 {
    public final InteractionLogger logger;
    public final FocusNode focusedNode;
    public final FocusNode parent;
    public final FocusNode child;
    public final int direction;
    public final ComposeActionLambda onFound;
    public final int kind;

    public FocusSearchCallback(InteractionLogger logger, FocusNode focusedNode, FocusNode parent, FocusNode child, int direction, ComposeActionLambda onFound, int kind) {
        this.logger = logger;
        this.focusedNode = focusedNode;
        this.parent = parent;
        this.child = child;
        this.direction = direction;
        this.onFound = onFound;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return GeneralUtils.searchFocusInParent(parent, child, direction, onFound);
    }
}
