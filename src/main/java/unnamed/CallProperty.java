/*
 * Pairs a function's descriptor with the container it belongs to; both final fields are set once.
 */
package unnamed;

/**
 * A reflected function in its container.
 */
public class CallProperty {
    public final PropertyContext container;
    public final FunctionDescriptor descriptor;

    public CallProperty(PropertyContext container, FunctionDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
