/*
 * Lazy iterator with two modes, chosen by which constructor is used. Mode 0 yields the source
 * items whose predicate result equals expected. Mode 1 passes each source item through mapper and
 * then flatMapper to get an inner iterator, and yields the inner elements in order while skipping
 * empty ones. In both modes, hasNext does the advancing and next consumes what was found; current
 * and state are shared, with meanings that depend on the mode. remove is unsupported.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterator implements Iterator, MappedMarker {
    public final ItemSequence source;
    public final int mode;
    public final Iterator iterator;

    /**
     * In mode 0 this is the matched item waiting to be returned; in mode 1 it is the inner
     * iterator being drained.
     */
    public Object current;
    // Mode 0: -1 = not computed, 0 = exhausted, 1 = item ready.
    // Mode 1: 0 = needs advance, 1 = inner iterator ready, 2 = exhausted.
    public int state;

    public FilteredIterator(FilteringSequence filteringSequence) {
        this.mode = 0;
        this.source = filteringSequence;
        this.iterator = filteringSequence.items.iterator();
        this.state = -1;
    }

    public FilteredIterator(FlatteningSequence flatteningSequence) {
        this.mode = 1;
        this.source = flatteningSequence;
        // state keeps its default of 0, so the first hasNext or next call advances to the first
        // non-empty inner iterator.
        this.iterator = flatteningSequence.items.iterator();
    }

    /**
     * Pulls source items until the predicate result equals expected; for example, with expected
     * false, it keeps the items whose predicate returns false. Sets state to 1 with the item
     * stored, or to 0 when the source runs out.
     */
    public void advanceToMatch() {
        FilteringSequence filteringSequence = (FilteringSequence) this.source;
        while (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            if (((Boolean) filteringSequence.predicate.invoke(next)).booleanValue() == filteringSequence.expected) {
                this.current = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    /**
     * Reuses the current inner iterator while it still has elements. Otherwise it pulls further
     * source items until one maps to a non-empty iterator. When the source is used up, it sets
     * state 2 and drops current.
     */
    public boolean advanceToNextInner() {
        Iterator it = (Iterator) this.current;
        if (it != null && it.hasNext()) {
            this.state = 1;
            return true;
        }
        while (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            FlatteningSequence flatteningSequence = (FlatteningSequence) this.source;
            Iterator inner = (Iterator) flatteningSequence.flatMapper.invoke(flatteningSequence.mapper.invoke(next));
            if (inner.hasNext()) {
                this.current = inner;
                this.state = 1;
                return true;
            }
        }
        this.state = 2;
        this.current = null;
        return false;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // The search runs only when nothing is pending, so repeated hasNext calls do not
                // consume extra source items.
                if (this.state == -1) {
                    advanceToMatch();
                }
                return this.state == 1;
            default:
                int i = this.state;
                if (i == 1) {
                    return true;
                }
                if (i == 2) {
                    return false;
                }
                return advanceToNextInner();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    advanceToMatch();
                }
                if (this.state != 0) {
                    Object obj = this.current;
                    // Clearing the item and resetting to -1 makes the next call search again.
                    this.current = null;
                    this.state = -1;
                    return obj;
                }
                ThrowHelpers.throwNoSuchElement();
                return null;
            default:
                int i = this.state;
                if (i == 2) {
                    ThrowHelpers.throwNoSuchElement();
                    return null;
                } else if (i != 0 || advanceToNextInner()) {
                    this.state = 0;
                    Iterator it = (Iterator) this.current;
                    it.getClass();
                    return it.next();
                } else {
                    ThrowHelpers.throwNoSuchElement();
                    return null;
                }
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
