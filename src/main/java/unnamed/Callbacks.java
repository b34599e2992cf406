package unnamed;

/**
 * The callbacks that a scope gives for a key.
 */
public interface Callbacks {
}
