package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** List builders and lookups that the app's files call in the form the Kotlin compiler left them. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A read-only list of the one element. */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> listOfNotNull(T element) {
        return element == null ? Collections.<T>emptyList() : Collections.singletonList(element);
    }

    public static <T> ArrayList<T> arrayListOf(T element) {
        ArrayList<T> list = new ArrayList<>(1);
        list.add(element);
        return list;
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionUtils.first(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionUtils.getOrNull(index, list);
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int n) {
        return CollectionUtils.take(iterable, n);
    }

    public static <T> int indexOf(List<? extends T> list, T element) {
        return list.indexOf(element);
    }

    /** A new list of the collection's elements and then element. */
    public static <T> List<T> plus(Collection<? extends T> collection, T element) {
        ArrayList<T> list = new ArrayList<>(collection.size() + 1);
        list.addAll(collection);
        list.add(element);
        return list;
    }

    /** A new list of the iterable's elements without the first that equals element. */
    public static <T> List<T> minus(Iterable<? extends T> iterable, T element) {
        ArrayList<T> list = new ArrayList<>();
        boolean removed = false;
        for (T item : iterable) {
            if (!removed && Checks.areEqual(item, element)) {
                removed = true;
                continue;
            }
            list.add(item);
        }
        return list;
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionUtils.toList(iterable);
    }

    /** A copy of the list that later changes to it don't reach. */
    public static <T> List<T> snapshot(List<? extends T> list) {
        return new ArrayList<>(list);
    }

    /** The filled set handed out read-only (Kotlin's buildSet). */
    public static <T> Set<T> build(Set<T> set) {
        return Collections.unmodifiableSet(set);
    }
}
