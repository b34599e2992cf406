package unnamed;

/**
 * kotlin-reflect's map from mutable to read-only collection classes (JavaToKotlinClassMap).
 */
public abstract class CollectionMappings {
    /** The package of Kotlin's collection classes. */
    public static final String prefix = "kotlin.collections.";
    public static final ReadOnlyMap readOnlyMap = new ReadOnlyMap();

    /** The read-only class name of a mutable collection class name (FqNameUnsafe), or null. */
    public static final class ReadOnlyMap {
        public Object get(Object mutableName) {
            return kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap.INSTANCE.mutableToReadOnly((kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe) mutableName);
        }
    }
}
