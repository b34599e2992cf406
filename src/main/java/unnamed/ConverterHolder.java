package unnamed;

/**
 * The converters a service engine turns values with, looked up by type (none until added).
 */
public final class ConverterHolder {
    private final java.util.Map<Class<?>, kotlin.jvm.functions.Function1> converters = new java.util.HashMap<>();

    public void add(Class<?> type, kotlin.jvm.functions.Function1 converter) {
        this.converters.put(type, converter);
    }

    /** The converter of a type, or null. */
    public kotlin.jvm.functions.Function1 get(Class<?> type) {
        return this.converters.get(type);
    }
}
