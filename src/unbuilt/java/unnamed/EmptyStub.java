/*
 * Concrete subclass of ExtensionUtils that adds only a no-argument constructor.
 */
package unnamed;

public final class EmptyStub extends ExtensionUtils {
    public EmptyStub() {
        super();
    }
}
