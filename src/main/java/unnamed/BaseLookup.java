package unnamed;

/**
 * The storage that lazily computed reflection values are kept in: a value is computed once per
 * key and then read back.
 */
public class BaseLookup {
    private final java.util.Map<Object, Object> values = new java.util.concurrent.ConcurrentHashMap<>();

    public Object compute(Object key, kotlin.jvm.functions.Function0 compute) {
        Object value = this.values.get(key);
        if (value == null) {
            value = compute.invoke();
            if (value != null) {
                this.values.put(key, value);
            }
        }
        return value;
    }
}
