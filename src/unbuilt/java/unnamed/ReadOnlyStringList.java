/*
 * Read-only List view over a MutableStringList. size, get and the iterators read straight through
 * to the delegate, so later changes to it show here. The writing methods inherited from
 * AbstractList throw UnsupportedOperationException, and so does addListener. getItems wraps the
 * delegate's list in an unmodifiable view.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList implements RandomAccess, ItemList {

    public final MutableStringList delegate;

    public ReadOnlyStringList(MutableStringList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addListener(ByteArrayHolder listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ByteData getItemAt(int index) {
        return this.delegate.getItemAt(index);
    }

    @Override
    public final List getItems() {
        return Collections.unmodifiableList(this.delegate.list);
    }

    @Override
    public final ReadOnlyStringList getSource() {
        return this;
    }

    @Override
    public final Object get(int i) {
        // The cast makes get throw ClassCastException for any element that is not a String.
        return (String) this.delegate.get(i);
    }

    @Override
    public final Iterator iterator() {
        StringIterator iterator = new StringIterator(0);
        iterator.source = delegate.iterator();
        return iterator;
    }

    @Override
    public final ListIterator listIterator(int i) {
        StringListIterator iterator = new StringListIterator();
        iterator.source = delegate.listIterator(i);
        return iterator;
    }

    @Override
    public final int size() {
        return delegate.size();
    }
}
