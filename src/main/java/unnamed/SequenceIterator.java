/*
 * Walks a Kotlin sequence through the iterator taken once at construction; hasNext and next pass
 * straight to it.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * An iterator over a sequence's elements.
 */
public class SequenceIterator implements Iterator {
    public final Iterator source;

    public SequenceIterator(Sequence sequence) {
        this.source = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
