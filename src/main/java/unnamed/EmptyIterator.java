package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator over no elements (Kotlin's shared empty iterator). */
public final class EmptyIterator implements Iterator {
    public static final EmptyIterator INSTANCE = new EmptyIterator();

    private EmptyIterator() {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
