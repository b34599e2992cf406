package unnamed;

import java.util.LinkedHashSet;

/**
 * The set of drop nodes that take part in the running drag, in the order they joined.
 */
public final class NodeSet extends LinkedHashSet<Object> {
	public NodeSet(int capacity) {
		super(Math.max(capacity, 1));
	}
}
