package unnamed;

/**
 * A reflected settable property with 2 receiver(s), in its container.
 */
public class MutableProperty2 {
    public final PropertyContext container;
    public final PropertyDescriptor descriptor;

    public MutableProperty2(PropertyContext container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
