package unnamed;

/**
 * The process-wide service engine: it converts values through its converter holder.
 */
public final class ServiceEngine {
    public final ConverterHolder converters;

    public ServiceEngine(ConverterHolder converters) {
        this.converters = converters;
    }

    /** The value converted by the converter of its class, or the value itself when there is none. */
    public Object convert(Object value) {
        kotlin.jvm.functions.Function1 converter = value == null ? null : this.converters.get(value.getClass());
        return converter == null ? value : converter.invoke(value);
    }
}
