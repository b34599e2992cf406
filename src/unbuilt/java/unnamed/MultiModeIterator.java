/*
 * An iterator over one of three sources, chosen by constructor: a map's entries (mode 0), an array
 * of values (mode 1) or a list holder's entries (mode 2). Each method switches on mode and casts
 * the delegate to the matching type. Only map mode supports remove; the other modes throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MultiModeIterator implements Iterator, Marker {
    public final Iterator delegate;
    public final int mode;

    public MultiModeIterator(Object[] values) {
        this.mode = 1;
        values.getClass();
        this.delegate = new EnumIterator(values);
    }

    public MultiModeIterator(ListHolder list) {
        this.mode = 2;
        this.delegate = list.entries.iterator();
    }

    public MultiModeIterator(MapHolder map) {
        this.mode = 0;
        // Eight SlotHandler instances, each bound to this iterator, are handed to the entry
        // iterator.
        Slot[] factories = new Slot[8];
        for (int i = 0; i < 8; i++) {
            factories[i] = new SlotHandler(this);
        }
        this.delegate = new EntryIterator(map, factories);
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Map mode reads the entry iterator's pending flag instead of calling a hasNext
                // method.
                return ((EntryIterator) this.delegate).pending;
            case 1:
                return ((EnumIterator) this.delegate).hasNext();
            default:
                return ((Iterator) this.delegate).hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return (Map.Entry) ((EntryIterator) this.delegate).next();
            case 1:
                return ((EnumIterator) this.delegate).next();
            default:
                return (Item) ((Iterator) this.delegate).next();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                ((EntryIterator) this.delegate).remove();
                return;
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
