/*
 * View of another item collection that keeps only holders whose item is non-null and passes the
 * predicate. Nothing is cached: each query runs the predicate again over the source. iterator
 * copies the matches into a new list, so an iterator does not see source changes made after it was
 * created.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FilteredCollection implements ItemCollection {
    public final ItemPredicate predicate;
    public final ItemCollection source;

    // Returns true when no item passes the predicate.
    @Override
    public boolean isEmpty() {
        // Returns false as soon as one item passes; an empty source gives true.
        ItemCollection itemCollection = this.source;
        // The shortcut applies only when the source is also a java.util.Collection; otherwise the
        // loop decides.
        if ((itemCollection instanceof Collection) && ((Collection) itemCollection).isEmpty()) {
            return true;
        }
        Iterator it = itemCollection.iterator();
        while (it.hasNext()) {
            Item item = ((ItemHolder) it.next()).getItem();
            if (item != null && ((Boolean) predicate.invoke(item)).booleanValue()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Iterator iterator() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.source.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Item item = ((ItemHolder) next).getItem();
            // Boolean.TRUE.equals treats a null item, and a null predicate result, as a failed
            // test.
            if (Boolean.TRUE.equals(item != null ? (Boolean) predicate.invoke(item) : null)) {
                arrayList.add(next);
            }
        }
        return arrayList.iterator();
    }

    @Override
    public boolean containsItem(Item item) {
        // Items the predicate rejects are reported absent without asking the source.
        if (((Boolean) predicate.invoke(item)).booleanValue()) {
            return this.source.containsItem(item);
        }
        return false;
    }

    @Override
    public ItemHolder findItem(Item item) {
        if (((Boolean) predicate.invoke(item)).booleanValue()) {
            // Rejected items give null without a source lookup.
            return this.source.findItem(item);
        }
        return null;
    }

    public FilteredCollection(ItemCollection itemCollection, ItemPredicate itemPredicate) {
        this.source = itemCollection;
        this.predicate = itemPredicate;
    }
}
