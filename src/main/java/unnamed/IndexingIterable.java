package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

/**
 * An iterable whose iterator hands out each element with its index (Kotlin's withIndex); kind 1
 * takes the elements from the iterator that the factory makes.
 */
public final class IndexingIterable implements Iterable {
    public final int kind;
    public final Function0 iteratorFactory;

    public IndexingIterable(int kind, Function0 iteratorFactory) {
        this.kind = kind;
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public final Iterator iterator() {
        return new IndexingIterator((Iterator) this.iteratorFactory.invoke());
    }
}
