/*
 * Forwards each call to the set's own iterator, so nodes come out in the order they joined; remove
 * is not overridden, so Iterator's default throws.
 */
package unnamed;

import java.util.Iterator;

/**
 * Walks the nodes of a node set.
 */
public final class NodeSetIterator implements Iterator<Object> {
	private final Iterator<Object> iterator;

	public NodeSetIterator(NodeSet nodes) {
		this.iterator = nodes.iterator();
	}

	@Override
	public boolean hasNext() {
		return this.iterator.hasNext();
	}

	@Override
	public Object next() {
		return this.iterator.next();
	}
}
