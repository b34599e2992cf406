/*
 * Builds an ArrayList of items, either one item at a time or by flattening arrays, collections,
 * iterables and iterators into it, much like a spread operator. One constructor only presizes the
 * list. The other fills it with a ParamsEntry for each object that a JsonArray yields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class SpreadList {
    public final ArrayList items;

    /**
     * A null argument adds nothing. An Object[] grows capacity once before copying, and a
     * Collection goes through addAll; Collection is checked before Iterable because every
     * Collection is also Iterable. Other Iterables and Iterators are drained element by element.
     * Anything else, including primitive arrays such as int[], throws
     * UnsupportedOperationException.
     */
    public void addAllSpread(Object collection) {
        if (collection == null) {
            return;
        }
        ArrayList arrayList = items;
        if (collection instanceof Object[]) {
            Object[] array = (Object[]) collection;
            if (array.length > 0) {
                arrayList.ensureCapacity(arrayList.size() + array.length);
                Collections.addAll(arrayList, array);
                return;
            }
            return;
        }
        if (collection instanceof Collection) {
            arrayList.addAll((Collection) collection);
            return;
        }
        if (collection instanceof Iterable) {
            Iterator it = ((Iterable) collection).iterator();
            while (it.hasNext()) {
                arrayList.add(it.next());
            }
        } else if (collection instanceof Iterator) {
            Iterator it2 = (Iterator) collection;
            while (it2.hasNext()) {
                arrayList.add(it2.next());
            }
        } else {
            StringBuilder sb = new StringBuilder("Don't know how to spread ");
            sb.append(collection.getClass());
            throw new UnsupportedOperationException(sb.toString());
        }
    }

    public void addItem(Object item) {
        items.add(item);
    }

    public SpreadList(int size) {
        items = new ArrayList(size);
    }

    /**
     * Walks every index of args.values and skips the indices where optObject returns null, so the
     * list can end up shorter than the array.
     */
    public SpreadList(JsonArray args) {
        ArrayList final_args = new ArrayList();
        int i = 0;
        while (i < args.values.size()) {
            AnalyticsParams arg = args.optObject(i);
            if (arg != null) {
                final_args.add(new ParamsEntry(arg));
            }
            i++;
        }
        this.items = final_args;
    }
}
