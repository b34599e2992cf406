/*
 * Sorted view of a delegate set that shows only the elements the predicate accepts. Range views
 * wrap the delegate's matching range view with the same predicate, so they stay filtered and
 * backed by the delegate. first scans upward from the low end, while last probes the highest
 * element and shrinks to the head set below it until one matches.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSetBase implements SortedSet {
    public FilteredSortedSet(Set set, ElementFilter predicate) {
        super(set, predicate);
    }


    /**
     * Order comes from the delegate, which must be a SortedSet; the constructor accepts any Set,
     * but these methods cast.
     */
    @Override
    public final Comparator comparator() {
        return ((SortedSet) this.delegate).comparator();
    }

    @Override
    public final Object first() {
        Iterator it = this.delegate.iterator();
        it.getClass();
        ElementFilter predicate = this.predicate;
        predicate.getClass();
        while (true) {
            if (!it.hasNext()) {
                ThrowHelpers.throwNoSuchElement();
                return null;
            }
            Object next = it.next();
            if (predicate.apply(next)) {
                return next;
            }
        }
    }

    @Override
    public final SortedSet headSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.delegate).headSet(obj), this.predicate);
    }

    @Override
    public final Object last() {
        SortedSet sortedSet = (SortedSet) this.delegate;
        // Each rejected element narrows the view to the part below it, e.g. for {1, 2, 3} with
        // only 1 accepted, it checks 3, then 2, then 1. When nothing matches, last on the empty
        // head set throws NoSuchElementException.
        while (true) {
            Object e = sortedSet.last();
            if (this.predicate.apply(e)) {
                return e;
            }
            sortedSet = sortedSet.headSet(e);
        }
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet(((SortedSet) this.delegate).subSet(obj, obj2), this.predicate);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.delegate).tailSet(obj), this.predicate);
    }
}
