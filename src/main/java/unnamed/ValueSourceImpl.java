package unnamed;

/** A ValueSource that holds its value. */
public final class ValueSourceImpl implements ValueSource {
    public Object value;

    public ValueSourceImpl(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
