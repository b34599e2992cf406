package unnamed;

import java.util.Iterator;

/**
 * An iterable view of source (Kotlin's asIterable).
 */
public final class IterableWrapper implements Iterable {
    public final Iterable source;

    public IterableWrapper(Iterable source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return this.source.iterator();
    }
}
