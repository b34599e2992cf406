package unnamed;

/**
 * Where a drag stands: its event in the drag and drop manager's form and the drop node that the
 * event is over (null: none).
 */
public final class DragTarget {
	public final TaggedValue event;
	public final DragDropNode node;

	public DragTarget(TaggedValue event, DragDropNode node) {
		this.event = event;
		this.node = node;
	}
}
