/*
 * Holds one HeldState reference, fixed when the object is constructed.
 */
package unnamed;

public final class StateHolder6 {
    public final HeldState state;

    public StateHolder6(HeldState state) {
        this.state = state;
    }
}
