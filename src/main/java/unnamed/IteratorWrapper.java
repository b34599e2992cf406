package unnamed;

import java.util.Iterator;

/**
 * Iterates delegate's elements as IndexedValues, counting from 0.
 */
public final class IteratorWrapper implements Iterator {
    public final Iterator delegate;
    public int index;

    public IteratorWrapper(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        int current = this.index;
        this.index = current + 1;
        if (current < 0) {
            throw new ArithmeticException("Index overflow has happened.");
        }
        return new IndexedValue(current, this.delegate.next());
    }
}
