package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The start-of-drag visit of a drop tree: each node visited is asked whether it takes the drag,
 * and the holder turns true once one does. The visit goes on through the whole tree.
 */
public final class KotlinPoissonDistribution extends Lambda implements Function1 {
	public final TaggedValue event;
	public final DragDropNode root;
	public final BooleanHolder accepted;

	public KotlinPoissonDistribution(TaggedValue event, DragDropNode root, BooleanHolder accepted) {
		super(1);
		this.event = event;
		this.root = root;
		this.accepted = accepted;
	}

	@Override
	public TraverseDescendantsAction invoke(Object node) {
		if (node instanceof DragDropNode && ((DragDropNode) node).acceptsTransfer(this.event)) {
			this.accepted.value = true;
		}
		return TraverseDescendantsAction.ContinueTraversal;
	}
}
