package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A node of a drag and drop tree: it keeps its children, decides through its acceptor whether it
 * takes a started drag, and follows the drag (entered, moved, dropped, exited, ended) while it
 * takes part.
 */
public class DragDropNode {
	public long measuredSize;
	public final List<DragDropNode> children = new ArrayList<>();
	/** Says whether this node takes a drag that starts with the given event; null takes none. */
	public Function1 acceptor;
	/** The target that handles a dropped event; null drops nothing. */
	public Function1 dropHandler;
	public boolean interested;
	public boolean started;
	public boolean entered;
	public TaggedValue lastEvent;
	/** The host whose drag and drop manager this node's tree belongs to (null until attached). */
	public DragDropHost owner;

	/** Asks the acceptor whether this node takes the drag; a node that takes it is interested. */
	public boolean acceptsTransfer(TaggedValue event) {
		this.lastEvent = event;
		this.interested = this.acceptor != null && Boolean.TRUE.equals(this.acceptor.invoke(event));
		return this.interested;
	}

	public void onStarted() {
		this.started = true;
	}

	public void onMoved(TaggedValue event) {
		this.lastEvent = event;
		for (DragDropNode child : this.children) {
			if (child.interested) {
				child.onMoved(event);
			}
		}
	}

	public boolean onDrop() {
		boolean dropped = false;
		if (this.interested && this.dropHandler != null) {
			dropped = Boolean.TRUE.equals(this.dropHandler.invoke(this.lastEvent));
		}
		for (DragDropNode child : this.children) {
			if (child.interested) {
				child.lastEvent = this.lastEvent;
				dropped |= child.onDrop();
			}
		}
		return dropped;
	}

	public void onEntered() {
		this.entered = true;
	}

	public void onExited() {
		this.entered = false;
	}

	/** The drag ended: the node leaves it and waits for the next start. */
	public void onEnded(TaggedValue event) {
		this.lastEvent = event;
		this.started = false;
		this.entered = false;
		this.interested = false;
	}
}
