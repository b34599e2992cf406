package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/** Collection helpers that the app's files call in the form the Kotlin compiler left them. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a collection, or the given default for any other iterable. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int defaultCapacity(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /** A new list holding the iterable's elements in order. */
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        ArrayList<T> list = new ArrayList<>(collectionSizeOrDefault(iterable, 10));
        for (T item : iterable) {
            list.add(item);
        }
        return list;
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static <T> T first(Iterable<? extends T> iterable) {
        Iterator<? extends T> it = iterable.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return it.next();
    }

    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        Iterator<? extends T> it = iterable.iterator();
        return it.hasNext() ? it.next() : null;
    }

    public static <T> T last(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int n) {
        ArrayList<T> list = new ArrayList<>();
        if (n <= 0) {
            return list;
        }
        for (T item : iterable) {
            list.add(item);
            if (list.size() == n) {
                break;
            }
        }
        return list;
    }

    public static <T> int indexOf(List<? extends T> list, T element) {
        return list.indexOf(element);
    }

    /** The elements of the collection followed by those of the iterable. */
    public static <T> List<T> concat(Collection<? extends T> collection, Iterable<? extends T> elements) {
        ArrayList<T> list = new ArrayList<>(collection);
        for (T item : elements) {
            list.add(item);
        }
        return list;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Joins the elements into buffer; each set bit of mask leaves the argument at that place
     * (separator, prefix, postfix, limit, truncated, transform: bits 0..5 after the buffer) at its
     * default.
     */
    public static <A extends Appendable> A joinTo(Iterable<?> iterable, A buffer, CharSequence separator,
            CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        try {
            buffer.append((mask & 4) != 0 || prefix == null ? "" : prefix);
            CharSequence sep = (mask & 2) != 0 || separator == null ? ", " : separator;
            Function1 map = (mask & 64) != 0 ? null : transform;
            int count = 0;
            for (Object item : iterable) {
                if (++count > 1) {
                    buffer.append(sep);
                }
                Object shown = map != null ? map.invoke(item) : item;
                if (shown instanceof CharSequence) {
                    buffer.append((CharSequence) shown);
                } else if (shown instanceof Character) {
                    buffer.append((Character) shown);
                } else {
                    buffer.append(String.valueOf(shown));
                }
            }
            buffer.append((mask & 8) != 0 || postfix == null ? "" : postfix);
            return buffer;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Joins the elements into a string; mask as in joinTo, without the buffer's bit. */
    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return joinTo(iterable, new StringBuilder(), separator, prefix, postfix, transform, mask << 1).toString();
    }
}
