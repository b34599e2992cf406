package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Merged static helpers: Kotlin's collection functions in the compiled forms the callers use.
 */
public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    /** A list of the iterable's elements. */
    public static List toList(Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            list.add(element);
        }
        return list;
    }

    /** A new list of the collection's elements followed by element. */
    public static ArrayList plus(Collection collection, Object element) {
        ArrayList list = new ArrayList(collection.size() + 1);
        list.addAll(collection);
        list.add(element);
        return list;
    }

    /** A new list of the iterable's elements followed by element. */
    public static ArrayList plusElement(Iterable iterable, Object element) {
        ArrayList list = new ArrayList();
        for (Object item : iterable) {
            list.add(item);
        }
        list.add(element);
        return list;
    }

    /** The only element, or null when there is none or more than one. */
    public static Object singleOrNull(Iterable iterable) {
        Iterator iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Object single = iterator.next();
        return iterator.hasNext() ? null : single;
    }

    /** The iterable behind an iterable view (Kotlin's asIterable). */
    public static IterableWrapper asWrapped(Iterable iterable) {
        return new IterableWrapper(iterable);
    }
}
