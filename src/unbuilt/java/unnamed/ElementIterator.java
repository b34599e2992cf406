/*
 * One iterator class for the entry, value and key views of a ColumnMapBuilder: kind 0 yields entry
 * views, kind 1 values, and any other kind keys. Each next first runs checkForComodification, then
 * takes the slot at index, records it in lastIndex and advances past slots that
 * advanceToValidIndex skips. index is therefore always the next slot to return, and the map's size
 * bounds it.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator extends ArrayMapIterator implements Iterator, Indexable {
    public final int kind;

    public ElementIterator(ColumnMapBuilder map, int kind) {
        super(0);
        this.kind = kind;
        this.map = map;
        this.lastIndex = -1;
        // Snapshot of the map's modification count taken when the iterator is created.
        this.expectedModCount = map.modCount;
        // Moves index to the first valid slot before any next call.
        advanceToValidIndex();
    }

    @Override
    public final Object next() {
        Object storage;

        switch (this.kind) {
            case 0: {
                checkForComodification();
                // An index at or past size goes to throwNoSuchElement instead of returning an
                // element.
                if (this.index < ((ColumnMapBuilder) this.map).size) {
                    int currentIndex = this.index;
                    this.index = currentIndex + 1;
                    this.lastIndex = currentIndex;
                    storage = new MapEntryView((ColumnMapBuilder) this.map, currentIndex);
                    advanceToValidIndex();
                    return storage;
                }
                ThrowHelpers.throwNoSuchElement();
                return null;
            }
            case 1: {
                checkForComodification();
                if (this.index < ((ColumnMapBuilder) this.map).size) {
                    int currentIndex2 = this.index;
                    this.index = currentIndex2 + 1;
                    this.lastIndex = currentIndex2;
                    storage = ((ColumnMapBuilder) this.map).values[currentIndex2];
                    advanceToValidIndex();
                    return storage;
                }
                ThrowHelpers.throwNoSuchElement();
                return null;
            }
            default: {
                checkForComodification();
                if (this.index < ((ColumnMapBuilder) this.map).size) {
                    int currentIndex3 = this.index;
                    this.index = currentIndex3 + 1;
                    this.lastIndex = currentIndex3;
                    Object[] keys = ((ColumnMapBuilder) this.map).keys;
                    int lastIndex = this.lastIndex;
                    // lastIndex has just been set to the current slot, so this reads the same key
                    // as keys[currentIndex3].
                    storage = keys[lastIndex];
                    advanceToValidIndex();
                    return storage;
                }
                ThrowHelpers.throwNoSuchElement();
                return null;
            }
        }
    }
}
