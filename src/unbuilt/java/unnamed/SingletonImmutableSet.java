/*
 * Immutable set of exactly one element that answers size, membership, hashing, iteration and list
 * conversion from that element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableSetBase {
    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        super(1);
        this.element = element;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // Writes only index 0 and reports one element written, so the array needs length 1 or
        // more.
        objArr[0] = this.element;
        return 1;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        // Calls equals on the stored element, so the element must be non-null; hashCode and
        // toString rely on it the same way.
        return this.element.equals(obj);
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        // Equals the element's own hash, since a set's hash is the sum of its elements' hashes.
        return this.element.hashCode();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return 1;
    }

    @Override
    public final ImmutableList asImmutableList() {
        Object obj = this.element;
        Object[] objArr = {obj};
        for (int i = 0; i < 1; i++) {
            ListIteratorBase emptyIterator = ImmutableList.EMPTY_ITERATOR;
            if (objArr[i] == null) {
                Failures.nullElement(MessageUtil.withPrefix(i, "at index "));
                return null;
            }
        }
        return ImmutableList.fromArray(1, objArr);
    }

    @Override
    public final ImmutableIterator createIterator() {
        return new SingletonIterator(this.element);
    }

    @Override // java.util.AbstractCollection, java.lang.Object
    public final String toString() {
        // For example, an element whose toString is a gives [a].
        return TextUtil.concat("[", this.element.toString(), "]");
    }
}
