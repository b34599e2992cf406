package unnamed;

/**
 * A reflected read-only property with 0 receiver(s), in its container.
 */
public class ReadOnlyProperty0 {
    public final PropertyContext container;
    public final PropertyDescriptor descriptor;

    public ReadOnlyProperty0(PropertyContext container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
