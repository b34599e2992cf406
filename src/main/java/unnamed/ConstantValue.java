package unnamed;

/**
 * A matched value and the range of the input it came from.
 */
public final class ConstantValue {
    public final Object value;
    public final IntSpan range;

    public ConstantValue(Object value, IntSpan range) {
        this.value = value;
        this.range = range;
    }
}
