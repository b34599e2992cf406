package unnamed;

/**
 * Holds a string. {@link #equals(Object)}, {@link #hashCode()} and {@link #toString()} follow the held value.
 */
public final class TextValue {

    public final String value;

    public TextValue(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TextValue) {
            String other = ((TextValue) obj).value;
            return this.value.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }
}
