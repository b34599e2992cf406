package unnamed;

/**
 * A reflected settable property with 0 receiver(s), in its container.
 */
public class MutableProperty0 {
    public final PropertyContext container;
    public final PropertyDescriptor descriptor;

    public MutableProperty0(PropertyContext container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
