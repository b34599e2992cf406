/*
 * Immutable collection holding exactly one element: its size is always 1, membership uses the
 * element's equals, and iteration yields that element once. asImmutableList copies the element
 * into a one-slot array and rejects a null element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableList extends ImmutableSetBase {
    public final transient Object element;

    public SingletonImmutableList(Object obj) {
        this.element = obj;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // The caller's array must have at least one slot; the returned 1 is the count of elements
        // written.
        objArr[0] = this.element;
        return 1;
    }

    @Override
    public final boolean contains(Object obj) {
        // Delegates to the stored element, so a null element throws here.
        return this.element.equals(obj);
    }

    @Override
    public final ImmutableListBase asImmutableList() {
        Object[] objArr = new Object[1];
        int i = 0;
        objArr[0] = this.element;
        // The loop runs once and checks index 0 for null, then builds the list from the one-slot
        // array.
        for (; i < 1; i++) {
            ListIteratorBase emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
            if (objArr[i] == null) {
                ThrowHelpers.throwNullParameter(UrlUtil.concat(i, "at index "));
                return null;
            }
        }
        return ImmutableListBase.fromArray(1, objArr);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final int hashCode() {
        // Equal to the single element's hash.
        return this.element.hashCode();
    }

    @Override
    public final String toString() {
        // The element's text is wrapped in square brackets.
        return StringFormatter.join("[", this.element.toString(), "]");
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }
}
