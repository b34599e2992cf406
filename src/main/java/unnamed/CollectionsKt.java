package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Merged static helpers: Kotlin's collection functions in the compiled forms the callers use.
 */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static TypeIterable toIterable(Iterable iterable) {
        return new TypeIterable(iterable);
    }

    /** The element at index, or null when index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static boolean containsElement(Iterable iterable, Object element) {
        if (iterable instanceof java.util.Collection) {
            return ((java.util.Collection) iterable).contains(element);
        }
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (element == null ? next == null : element.equals(next)) {
                return true;
            }
        }
        return false;
    }
}
