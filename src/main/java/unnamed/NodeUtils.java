package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

import kotlin.jvm.functions.Function1;

/**
 * Node tree helpers of the merged Compose pieces.
 */
public final class NodeUtils {
	private NodeUtils() {
	}

	/** The host that a drop node is attached to; a detached node has none and fails. */
	public static DragDropHost requireOwner(DragDropNode node) {
		if (node.owner == null) {
			throw new IllegalStateException("This node does not have an owner.");
		}
		return node.owner;
	}

	/**
	 * Visits the descendants of a drop node, depth first: a visit that answers
	 * SkipSubtreeAndContinueTraversal skips that node's children, CancelTraversal ends the walk.
	 */
	public static void traverseDescendants(DragDropNode root, Function1 visitor) {
		walk(root, visitor);
	}

	private static boolean walk(DragDropNode node, Function1 visitor) {
		for (DragDropNode child : node.children) {
			Object action = visitor.invoke(child);
			if (action == TraverseDescendantsAction.CancelTraversal) {
				return false;
			}
			if (action != TraverseDescendantsAction.SkipSubtreeAndContinueTraversal && !walk(child, visitor)) {
				return false;
			}
		}
		return true;
	}
}
