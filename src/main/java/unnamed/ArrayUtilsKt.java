package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Kotlin's list helpers (listOf, lastIndex, buildList, ...) in the compiled form that the files call,
 * with Guava's int helpers and AppCompat's drawable lookup.
 */
public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    /** A list of the one element. */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    /** A fixed-size list of the elements, in their order. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.<T>emptyList();
    }

    public static <T> List<T> listOfElement(T element) {
        return listOf(element);
    }

    public static <T> List<T> listOfSingle(T element) {
        return listOf(element);
    }

    public static <T> List<T> singletonListOf(T element) {
        return listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> listOfAll(T... elements) {
        return listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> listOfElements(T... elements) {
        return listOf(elements);
    }

    /** A new list of the array's elements. */
    @SafeVarargs
    public static <T> List<T> toList(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** A new list of the iterable's elements. */
    public static <T> List<T> toList(Iterable<? extends T> elements) {
        List<T> list = new ArrayList<>();
        for (T element : elements) {
            list.add(element);
        }
        return list;
    }

    /** The last index of the list (-1 when empty). */
    public static int getLastIndex(List<?> list) {
        return list.size() - 1;
    }

    /** The size of a collection, or the default for any other iterable. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /** A list that buildList fills; build hands it on read-only. */
    public static <T> List<T> createListBuilder() {
        return new ArrayList<>();
    }

    public static <T> List<T> build(List<T> builder) {
        return Collections.unmodifiableList(builder);
    }

    public static <T> Set<T> buildSet(Set<T> builder) {
        return Collections.unmodifiableSet(builder);
    }

    /** A read-only copy of the map, in its order. */
    public static <K, V> Map<K, V> toImmutableMap(Map<K, V> map) {
        return Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The value as an int, held to Integer.MIN_VALUE..MAX_VALUE. */
    public static int clampToInt(long value) {
        return Ints.saturatedCast(value);
    }

    /** The big-endian int of the first four bytes. */
    public static int intFromBytes(byte[] bytes) {
        return Ints.fromByteArray(bytes);
    }

    public static Drawable getDrawable(Context context, int resourceId) {
        return AppCompatResources.getDrawable(context, resourceId);
    }
}
