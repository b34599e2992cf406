/*
 * Concrete EventHolder that only passes its HolderSource on to the superclass constructor.
 */
package unnamed;

public final class EventHolderImpl extends EventHolder {
    public EventHolderImpl(HolderSource source) {
        super(source);
    }
}
