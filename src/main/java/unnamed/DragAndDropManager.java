/*
 * Receives Android drag events for a view and routes them to a tree of drag-and-drop nodes under
 * rootNode, selecting the handling by the event's action code. A drag start and a drag end each
 * visit the root first and then walk its descendants only if the root asks to continue. Location,
 * drop, enter and exit go only to the root. interestedNodes holds state across one drag: its nodes
 * are notified after the start traversal, and the set is cleared when the drag ends.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

public final class DragAndDropManager implements View.OnDragListener, DragDropHost {
	public final DragDropNode rootNode;
	public final NodeSet interestedNodes;
	public final DragDropModifier modifier;

	/**
	 * The root node starts with a measured size of zero and holds this manager as its owner.
	 */
	public DragAndDropManager() {
		DragDropNode node = new DragDropNode();
		node.measuredSize = 0L;
		node.owner = this;
		this.rootNode = node;
		this.interestedNodes = new NodeSet(0);
		this.modifier = new DragDropModifier(this);
	}

	@Override
	public final Object getDragAndDropManager() {
		return this;
	}

	@Override
	public final boolean onDrag(View view, DragEvent dragEvent) {
		// The platform event is wrapped once, so every visitor and node below receives the same
		// wrapper.
		TaggedValue event = new TaggedValue(6, dragEvent);
		int action = dragEvent.getAction();
		TraverseDescendantsAction continueTraversal = TraverseDescendantsAction.ContinueTraversal;
		NodeSet nodes = this.interestedNodes;
		DragDropNode root = this.rootNode;
		switch (action) {
			// ACTION_DRAG_STARTED: the listener returns the flag read back from the holder given
			// to the visitor, and that tells the platform whether this view wants further events
			// for this drag.
			case 1: {
				BooleanHolder accepted = new BooleanHolder();
				KotlinPoissonDistribution kotlinPoissonDistribution = new KotlinPoissonDistribution(event, root, accepted);
				if (kotlinPoissonDistribution.invoke(root) == continueTraversal) {
					NodeUtils.traverseDescendants(root, kotlinPoissonDistribution);
				}
				boolean result = accepted.value;
				nodes.getClass();
				NodeSetIterator iterator = new NodeSetIterator(nodes);
				// Each node in interestedNodes is notified only after the whole start traversal
				// has finished.
				while (iterator.hasNext()) {
					((DragDropNode)iterator.next()).onStarted();
				}
				return result;
			}
			// ACTION_DRAG_LOCATION, like entered and exited below, goes only to the root and
			// always returns false.
			case 2: {
				root.onMoved(event);
				return false;
			}
			// ACTION_DROP: the root's answer is returned as whether the drop was handled.
			case 3: {
				return root.onDrop();
			}
			// ACTION_DRAG_ENDED: the end is delivered with the same root-then-descendants walk,
			// and the interested set is cleared afterwards so the next drag starts empty.
			case 4: {
				ViewHost viewHost = new ViewHost(23, event);
				if (viewHost.invoke(root) == continueTraversal) {
					NodeUtils.traverseDescendants(root, viewHost);
				}
				nodes.clear();
				return false;
			}
			case 5: {
				root.onEntered();
				return false;
			}
			case 6: {
				root.onExited();
				return false;
			}
			default: {
				return false;
			}
		}
	}
}
