package unnamed;

/**
 * Gives an instance when asked (a provider).
 */
public interface InstanceSource {
    Object get();
}
