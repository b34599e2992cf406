package unnamed;

import java.util.List;

/** Kotlin's list helpers (listOf, toList) in the compiled form that the files call; ArrayUtilsKt holds them. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static <T> List<T> listOf(T element) {
        return ArrayUtilsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return ArrayUtilsKt.listOf(elements);
    }

    public static <T> List<T> singletonListOf(T element) {
        return ArrayUtilsKt.listOf(element);
    }

    /** A new list of the iterable's elements. */
    public static <T> List<T> toList(Iterable<? extends T> elements) {
        return ArrayUtilsKt.toList(elements);
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** Kotlin's class of a Java class. */
    public static kotlin.reflect.KClass toKotlinClass(Class cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }
}
