package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Kotlin's array helpers (getOrNull, toList, contains, takeLast, ...) in the compiled form the files call. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The element at index, or null when the index is outside the array. */
    public static <T> T getOrNull(int index, T[] array) {
        return index >= 0 && index < array.length ? array[index] : null;
    }

    /** A new list of the array's elements. */
    public static <T> List<T> toList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... array) {
        return ArrayUtilsKt.listOf(array);
    }

    public static boolean contains(Object element, Object[] array) {
        return indexOfElement(element, array) >= 0;
    }

    /** The first index of the element (null-safe equality), or -1. */
    public static int indexOfElement(Object element, Object[] array) {
        for (int i = 0; i < array.length; i++) {
            if (Checks.areEqual(element, array[i])) {
                return i;
            }
        }
        return -1;
    }

    public static <T> T first(T[] array) {
        if (array.length == 0) {
            throw new java.util.NoSuchElementException("Array is empty.");
        }
        return array[0];
    }

    public static void fill(Object[] array, Object value) {
        Arrays.fill(array, value);
    }

    /** Adds every element of the array to the collection. */
    public static <T> Collection<T> addAll(T[] array, Collection<T> destination) {
        Collections.addAll(destination, array);
        return destination;
    }

    /** The last n elements, in their order (all of them when n is larger). */
    public static <T> List<T> takeLast(int n, T[] array) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        int from = Math.max(0, array.length - n);
        return new ArrayList<>(Arrays.asList(array).subList(from, array.length));
    }

    /**
     * Kotlin's copyInto with its defaults mask: bit 2 leaves the destination offset at 0, bit 4
     * the start at 0; copies source[0, endIndex) into destination.
     */
    public static void copyRange(int destinationOffset, int endIndex, int mask, Object[] source, Object[] destination) {
        int offset = (mask & 2) != 0 ? 0 : destinationOffset;
        System.arraycopy(source, 0, destination, offset, endIndex);
    }

    /** Kotlin's copyInto: copies source[startIndex, endIndex) to destination at destinationOffset. */
    public static void copyTail(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
