package unnamed;

/**
 * A reflected settable property with 1 receiver(s), in its container.
 */
public class MutableProperty1 {
    public final PropertyContext container;
    public final PropertyDescriptor descriptor;

    public MutableProperty1(PropertyContext container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
