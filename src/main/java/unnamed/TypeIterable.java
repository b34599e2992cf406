package unnamed;

import java.util.Iterator;

/**
 * An iterable's elements with their indexes (Kotlin's withIndex), read lazily.
 */
public final class TypeIterable implements Iterable {
    public final Iterable source;

    public TypeIterable(Iterable source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new IteratorWrapper(this.source.iterator());
    }
}
