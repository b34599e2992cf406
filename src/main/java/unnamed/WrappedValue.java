/*
 * Immutable holder for one ValueSource reference, set at construction.
 */
package unnamed;

public final class WrappedValue {

    public final ValueSource source;

    public WrappedValue(ValueSource source) {
        this.source = source;
    }
}
