package unnamed;

/**
 * An element attached to a scope under a key.
 */
public interface ContextElement {
}
