/*
 * Holds a single Delegate given at construction; the reference is final.
 */
package unnamed;

public final class StateHolder5 {
    public final Delegate delegate;

    public StateHolder5(Delegate delegate) {
        this.delegate = delegate;
    }
}
