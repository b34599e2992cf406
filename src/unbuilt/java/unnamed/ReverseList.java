/*
 * Read-only view of another ImmutableList in reverse order, made without copying it. Index i maps
 * to size minus one minus i in the delegate, the first-match and last-match searches swap, and
 * reversing again returns the delegate itself.
 */
package unnamed;

public final class ReverseList extends ImmutableList {

    public final transient ImmutableList delegate;

    public ReverseList(ImmutableList delegate) {
        super(1);

        this.delegate = delegate;
    }

    @Override
    public final boolean contains(Object object) {
        return this.delegate.contains(object);
    }

    @Override
    public final Object get(int index) {
        ImmutableList delegate = this.delegate;
        IndexChecks.checkElementIndex(index, delegate.size());
        // With five elements, index 0 reads delegate index 4, and index 4 reads delegate index 0.
        return delegate.get(delegate.size() - 1 - index);
    }

    @Override
    public final int indexOf(Object o) {
        ImmutableList delegate = this.delegate;
        // The first match in reverse order is the delegate's last match; for example, a last match
        // at 3 of 5 gives 1.
        int idx = delegate.lastIndexOf(o);
        return idx >= 0 ? delegate.size() - 1 - idx : -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        ImmutableList delegate = this.delegate;
        int idx = delegate.indexOf(o);
        return idx >= 0 ? delegate.size() - 1 - idx : -1;
    }

    @Override
    public final ImmutableList reverse() {
        return this.delegate;
    }

    @Override
    public final ImmutableList subList(int from, int to) {
        ImmutableList delegate = this.delegate;
        IndexChecks.checkPositionIndexes(from, to, delegate.size());
        // For five elements, from 1 to 3 takes delegate range 2 to 4 and reverses it, giving
        // delegate items 3 then 2.
        return delegate.subList(delegate.size() - to, delegate.size() - from).reverse();
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
