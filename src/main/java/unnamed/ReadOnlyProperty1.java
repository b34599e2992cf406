package unnamed;

/**
 * A reflected read-only property with 1 receiver(s), in its container.
 */
public class ReadOnlyProperty1 {
    public final PropertyContext container;
    public final PropertyDescriptor descriptor;

    public ReadOnlyProperty1(PropertyContext container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
