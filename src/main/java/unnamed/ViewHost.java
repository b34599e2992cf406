package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Merged one-argument lambdas, told apart by kind: 23 the end-of-drag visit of a drop tree (each
 * node visited leaves the drag that the captured event ended).
 */
public final class ViewHost extends Lambda implements Function1 {
	public final int kind;
	public final Object captured;

	public ViewHost(int kind, Object captured) {
		super(1);
		this.kind = kind;
		this.captured = captured;
	}

	@Override
	public Object invoke(Object arg) {
		switch (this.kind) {
			case 23:
				if (arg instanceof DragDropNode) {
					((DragDropNode) arg).onEnded((TaggedValue) this.captured);
				}
				return TraverseDescendantsAction.ContinueTraversal;
			default:
				throw new IllegalStateException("ViewHost kind " + this.kind);
		}
	}
}
