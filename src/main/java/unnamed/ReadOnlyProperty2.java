package unnamed;

/**
 * A reflected read-only property with 2 receiver(s), in its container.
 */
public class ReadOnlyProperty2 {
    public final PropertyContext container;
    public final PropertyDescriptor descriptor;

    public ReadOnlyProperty2(PropertyContext container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
