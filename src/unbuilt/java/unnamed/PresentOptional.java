/*
 * Optional that always holds a value: isPresent returns true and get returns the wrapped Value.
 */
package unnamed;

public final class PresentOptional extends OptionalBase {
    public final Value value;

    public PresentOptional(Value value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another PresentOptional whose value is equal. value must be non-null,
        // because equals, hashCode and toString all call it.
        if (obj instanceof PresentOptional) {
            return this.value.equals(((PresentOptional) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return StringFormatter.concatThreeStrings(
                "Optional.of(", this.value.toString(), ")");
    }
}
