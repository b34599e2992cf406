/*
 * Owner that creates its own ValueStore when built and exposes it through a final field.
 */
package unnamed;

public final class ComponentHolder implements StoreOwner {
    public final ValueStore store = new ValueStore();
}
