package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The modifier that a drag and drop manager puts on its view's root: it stands for the manager's
 * root drop node in the modifier chain.
 */
public final class DragDropModifier implements Modifier.Element {
	public final DragAndDropManager manager;

	public DragDropModifier(DragAndDropManager manager) {
		this.manager = manager;
	}

	public DragDropNode getNode() {
		return this.manager.rootNode;
	}

	@Override
	public boolean all(Function1 predicate) {
		return (Boolean) predicate.invoke(this);
	}

	@Override
	public boolean any(Function1 predicate) {
		return (Boolean) predicate.invoke(this);
	}

	@Override
	public Object foldIn(Object initial, Function2 operation) {
		return operation.invoke(initial, this);
	}

	@Override
	public Object foldOut(Object initial, Function2 operation) {
		return operation.invoke(this, initial);
	}

	@Override
	public Modifier then(Modifier other) {
		return other == Modifier.Companion ? this : new androidx.compose.ui.CombinedModifier(this, other);
	}

	@Override
	public int hashCode() {
		return this.manager.hashCode();
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof DragDropModifier && ((DragDropModifier) other).manager == this.manager;
	}
}
