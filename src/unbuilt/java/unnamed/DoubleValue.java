/*
 * Wraps one double as an immutable value. equals uses Double.compare and hashCode folds the bits
 * from doubleToLongBits, so the two agree: NaN equals NaN, while 0.0 and -0.0 differ.
 */
package unnamed;

public final class DoubleValue
implements ValueHolder {
    public final double value;

    public DoubleValue(double value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoubleValue)) {
            return false;
        }
        DoubleValue that = (DoubleValue) other;
        return Double.compare(this.value, that.value) == 0;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        long l = Double.doubleToLongBits(this.value);
        // XOR of the high and low 32-bit halves of the bit pattern, the same fold that
        // Double.hashCode uses.
        return (int) (l ^ l >>> 32);
    }

    @Override
    public final String toString() {
        return TextUtil.appendAndClose(new StringBuilder("DoubleValue(value="), this.value, ')');
    }
}
