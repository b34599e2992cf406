/*
 * Concrete ForwardingBase that only passes its Delegate to the parent constructor.
 */
package unnamed;

public final class ForwardingWrapper extends ForwardingBase {
    public ForwardingWrapper(Delegate delegate) {
        super(delegate);
    }
}
